/*
 * Shows every manga as a paged RecyclerView inside a parent fragment, with the same adapter,
 * load-state views and navigation as the recommended list. Unlike that screen, each PagingData is
 * handed to the adapter through the suspending submitData inside a coroutine. Refresh load states
 * switch a progress overlay and a no-connection message. Header and footer rows call retry on the
 * adapter.
 */
package com.pelronia.mangareader.ui.todosmangas

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.MangaLoadStateAdapter
import com.pelronia.mangareader.adapter.MangasAdapter
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.FragmentTodosMangasBinding
import com.pelronia.mangareader.ui.grupo.GrupoFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TodosMangasFragment : Hilt_TodosMangasFragment(R.layout.fragment_todos_mangas), MangasAdapter.MangaListener {

    private var _binding: FragmentTodosMangasBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<TodosMangasViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentTodosMangasBinding.bind(view)

        val adapter = MangasAdapter(this)
        viewModel.mangaList.observe(viewLifecycleOwner) {
            // Each emission starts a coroutine in the view's lifecycle scope on the IO dispatcher,
            // which cancels it when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                adapter.submitData(it)
            }
        }

        binding.recyclerManga.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter.withLoadStateHeaderAndFooter(
                header = MangaLoadStateAdapter { adapter.retry() },
                footer = MangaLoadStateAdapter { adapter.retry() },
            )
            setHasFixedSize(true)
        }

        adapter.addLoadStateListener { loadState ->
            binding.progressLayout.isVisible = loadState.refresh is LoadState.Loading
            // Follows only the refresh state; append errors are shown by the footer
            // MangaLoadStateAdapter.
            binding.textNoInternet.isVisible = loadState.refresh is LoadState.Error
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onClickManga(manga: Manga.Data) {
        // If the fragment has no parent, the safe calls skip navigation and the tap does nothing.
        this.parentFragment?.findNavController()?.navigate(
            GrupoFragmentDirections.actionNavSearchToMangaDetalheFragment(manga)
        )
    }
}

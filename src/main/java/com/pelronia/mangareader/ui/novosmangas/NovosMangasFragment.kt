/*
 * Shows the paged list of new manga in a RecyclerView and opens the detail screen when an item is
 * tapped. The view model's LiveData of PagingData is handed to the adapter. Header and footer rows
 * show load progress or errors for extra pages and offer retry. The refresh state toggles a
 * full-screen progress layout and a no-internet message.
 */
package com.pelronia.mangareader.ui.novosmangas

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
import com.pelronia.mangareader.databinding.FragmentNovosMangasBinding
import com.pelronia.mangareader.ui.grupo.GrupoFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NovosMangasFragment : Hilt_NovosMangasFragment(R.layout.fragment_novos_mangas), MangasAdapter.MangaListener {

    private var _binding: FragmentNovosMangasBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<NovosMangasViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNovosMangasBinding.bind(view)

        val adapter = MangasAdapter(this)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; submitData
        // suspends, so each PagingData is submitted inside a coroutine tied to the view's
        // lifecycle.
        viewModel.mangaList.observe(viewLifecycleOwner) { manga ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                adapter.submitData(manga)
            }

        }

        binding.recyclerNovosMangas.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // The header and footer show prepend and append load states, and their retry re-runs
            // failed page loads.
            it.adapter = adapter.withLoadStateHeaderAndFooter(
                header = MangaLoadStateAdapter { adapter.retry() },
                footer = MangaLoadStateAdapter { adapter.retry() })
            it.setHasFixedSize(true)
        }


        // Only the initial or refresh load drives these views, so errors on later pages appear in
        // the footer and not as the no-internet message.
        adapter.addLoadStateListener {loadState ->
            binding.progressLayout.isVisible = loadState.refresh is LoadState.Loading
            binding.textNoInternet.isVisible = loadState.refresh is LoadState.Error
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding avoids holding destroyed
        // views.
        _binding = null
    }

    override fun onClickManga(manga: Manga.Data) {
        // The action comes from GrupoFragmentDirections, so navigation goes through the parent's
        // NavController; without a parent fragment the tap does nothing.
        this.parentFragment?.let {
            val action = GrupoFragmentDirections.actionNavSearchToMangaDetalheFragment(manga)
            it.findNavController().navigate(action)
        }
    }
}

/*
 * Shows a paged list of recently added manga in a RecyclerView, with header and footer rows that
 * offer a retry when a page fails to load. Pages flow from the view model's LiveData into
 * MangasAdapter. The adapter's refresh state switches the progress and no-internet views on and
 * off. The binding exists only between onViewCreated and onDestroyView. A tapped item opens its
 * detail screen through the parent fragment's nav controller.
 */
package com.pelronia.mangareader.ui.recemadicionado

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
import com.pelronia.mangareader.databinding.FragmentRecemAdicionadoBinding
import com.pelronia.mangareader.ui.grupo.GrupoFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RecemAdicionadoFragment :
    Hilt_RecemAdicionadoFragment(R.layout.fragment_recem_adicionado),
    MangasAdapter.MangaListener {

    private val viewModel: RecemAdicionadoViewModel by viewModels()

    private var _binding: FragmentRecemAdicionadoBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRecemAdicionadoBinding.bind(view)

        val adapter = MangasAdapter(this)

        // Each emission is handed to the adapter in a coroutine because submitData suspends while
        // that generation is active; the view lifecycle scope cancels it when the view goes away.
        viewModel.mangaList.observe(viewLifecycleOwner) { data ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                adapter.submitData(data)
            }
        }

        binding.recyclerRecemAdicionado.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Wraps the adapter so load-state rows sit above and below the items, and their retry
            // re-requests the failed load.
            this.adapter = adapter.withLoadStateHeaderAndFooter(
                header = MangaLoadStateAdapter { adapter.retry() },
                footer = MangaLoadStateAdapter { adapter.retry() }
            )
            setHasFixedSize(true)
        }

        adapter.addLoadStateListener { loadState ->
            binding.progressLayout.isVisible = loadState.refresh is LoadState.Loading
            binding.textNoInternet.isVisible = loadState.refresh is LoadState.Error
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not keep it after the view is destroyed.
        _binding = null
    }

    override fun onClickManga(manga: Manga.Data) {
        // Navigation is handled by the parent fragment's graph
        parentFragment?.findNavController()?.navigate(GrupoFragmentDirections.actionNavSearchToMangaDetalheFragment(manga))
    }
}

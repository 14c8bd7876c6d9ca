/*
 * Shows the recommended manga list as a paged RecyclerView inside a parent fragment. PagingData
 * from the view model's LiveData goes into a MangasAdapter. The adapter's load states drive a
 * progress overlay and a no-connection message, and retry rows sit above and below the list.
 * Tapping an item opens the detail screen through the parent's navigation controller.
 */
package com.pelronia.mangareader.ui.recomendados

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.MangaLoadStateAdapter
import com.pelronia.mangareader.adapter.MangasAdapter
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.FragmentRecomendadoBinding
import com.pelronia.mangareader.ui.grupo.GrupoFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RecomendadoFragment : Hilt_RecomendadoFragment(R.layout.fragment_recomendado), MangasAdapter.MangaListener {

    private var _binding: FragmentRecomendadoBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears the backing
     * field.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<RecomendadoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentRecomendadoBinding.bind(view)


        val adapter = MangasAdapter(this)
        viewModel.mangaList.observe(viewLifecycleOwner) {
            // This submitData form is tied to the view lifecycle, so the submission stops when the
            // view is destroyed; each new PagingData replaces the previous one.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        binding.recyclerRecomendado.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter.withLoadStateHeaderAndFooter(
                header = MangaLoadStateAdapter { adapter.retry() },
                footer = MangaLoadStateAdapter { adapter.retry() },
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
        // The fragment outlives its view, so the binding is dropped here to stop holding the old
        // view hierarchy.
        _binding = null
    }

    override fun onClickManga(manga: Manga.Data) {
        // Navigation goes through the parent's controller; with no parent fragment the tap is
        // ignored.
        parentFragment?.findNavController()?.navigate(
            GrupoFragmentDirections.actionNavSearchToMangaDetalheFragment(manga)
        )
    }


}

/*
 * Shows a search screen whose paged manga results come from PesquisaViewModel and are shown by a
 * MangasAdapter with retry header and footer rows. The view binding exists only between
 * onViewCreated and onDestroyView. Submitting the SearchView writes the term into
 * viewModel.search, which makes mangaList emit new paging data for the observer to pass to the
 * adapter. Load-state changes then toggle a progress layout and a not-found message, and tapping a
 * manga navigates to the detail screen.
 */
package com.pelronia.mangareader.ui.pesquisa

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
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
import com.pelronia.mangareader.databinding.FragmentPesquisaBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PesquisaFragment :
    Hilt_PesquisaFragment(R.layout.fragment_pesquisa), MangasAdapter.MangaListener {

    private var _binding: FragmentPesquisaBinding? = null
    /**
     * Throws a NullPointerException if used before onViewCreated or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: PesquisaViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPesquisaBinding.bind(view)

        val adapter = MangasAdapter(this)

        // Observed with viewLifecycleOwner, so it stops when the view is destroyed while the
        // ViewModel keeps its data.
        viewModel.mangaList.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                adapter.submitData(it)
            }
        }

        binding.recyclerPesquisa.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(
                adapter.withLoadStateHeaderAndFooter(
                    header = MangaLoadStateAdapter { adapter.retry() },
                    footer = MangaLoadStateAdapter { adapter.retry() }
                )
            )
            setHasFixedSize(true)
        }

        adapter.addLoadStateListener { loadState ->
            binding.apply {
                // Shown only while a full refresh is loading, not while later pages are appended.
                progressLayout.isVisible = loadState.refresh is LoadState.Loading
                // Search finished loading and returned no results
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1) {
                    // For example, a term matching nothing gives refresh NotLoading,
                    // endOfPaginationReached true and itemCount 0, so the message appears.
                    textManganotfound.isVisible = true
                } else {
                    textManganotfound.isVisible = false
                }
            }
        }

        // Restores the term the ViewModel is already searching; false keeps this from counting as
        // a new submit.
        binding.searchview.setQuery(viewModel.pesquisaRecuperada, false)

        binding.searchview.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Changing this value makes the ViewModel's switchMap request a new paged search.
                viewModel.search.value = query
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves typing to SearchView's default handling, so a search runs
                // only on submit.
                return false
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    override fun onClickManga(manga: Manga.Data) {
        // Passes the tapped manga as the argument of the detail destination.
        val action = PesquisaFragmentDirections.actionPesquisaFragmentToMangaDetalheFragment(manga)
        findNavController().navigate(action)
    }

}

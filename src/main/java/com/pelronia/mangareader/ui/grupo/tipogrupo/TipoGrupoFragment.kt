/*
 * Shows a paged manga list from the view model in a RecyclerView and opens a detail screen when a
 * manga is clicked. PagingData from viewModel.mangaList goes into MangasAdapter through
 * submitData, tied to the view's lifecycle. The adapter's load states drive the progress overlay
 * and the no-internet message. Clicks come back through MangaListener.onClickManga.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.MangaLoadStateAdapter
import com.pelronia.mangareader.adapter.MangasAdapter
import com.pelronia.mangareader.data.network.model.Manga.Data
import com.pelronia.mangareader.databinding.FragmentTipoGrupoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TipoGrupoFragment : Hilt_TipoGrupoFragment, MangasAdapter.MangaListener {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation.
     */
    private val viewModel: TipoGrupoViewModel by viewModels()
    private var _binding: FragmentTipoGrupoBinding? = null
    private val binding get() = _binding!!

    constructor() : super(R.layout.fragment_tipo_grupo) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentTipoGrupoBinding.bind(view)

        val adapter = MangasAdapter(this)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // passing its lifecycle stops paging work at the same time.
        viewModel.mangaList.observe(viewLifecycleOwner, {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        })

        binding.recyclerTipoGrupo.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The header shows prepend load state and the footer shows append load state; both
            // retry failed loads through the same adapter.
            setAdapter(adapter.withLoadStateHeaderAndFooter(
                header = MangaLoadStateAdapter { adapter.retry() },
                footer = MangaLoadStateAdapter { adapter.retry() }
            ))
            setHasFixedSize(true)
        }

        // Mostra o progresso ao carregar e o aviso de sem internet em caso de erro
        adapter.addLoadStateListener { loadState ->
            binding.progressLayout.visibility =
                if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            // Only refresh errors show this message; append or prepend errors appear in the footer
            // or header rows instead.
            binding.textNoInternet.visibility =
                if (loadState.refresh is LoadState.Error) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by MangasAdapter through MangaListener with the clicked item, which becomes the
     * detail screen's argument.
     */
    override fun onClickManga(manga: Data) {
        findNavController().navigate(TipoGrupoFragmentDirections.actionTipoGrupoFragmentToMangaDetalheFragment(manga))
    }
}

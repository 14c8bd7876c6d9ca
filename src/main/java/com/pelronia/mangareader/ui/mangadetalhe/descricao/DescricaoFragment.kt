/*
 * Shows the description tab of a manga's detail. The text comes straight from DescricaoViewModel,
 * while the cover arts and the same-genre mangas arrive through LiveData and fill two horizontal
 * lists. The view binding exists only between onViewCreated and onDestroyView, and every observer
 * is tied to viewLifecycleOwner, so it stops with the view rather than with the fragment. Taps
 * come back through the two adapter listener interfaces: a cover opens ZoomImageActivity with its
 * URL, and a manga opens another detail screen through the parent's NavController.
 */
package com.pelronia.mangareader.ui.mangadetalhe.descricao

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.ArteAdapter
import com.pelronia.mangareader.adapter.MangasHorizontalAdapter
import com.pelronia.mangareader.data.network.model.Capa
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.FragmentDescricaoBinding
import com.pelronia.mangareader.ui.mangadetalhe.MangaDetalheFragmentDirections
import com.pelronia.mangareader.ui.zoom.ZoomImageActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Primeira aba do detalhe: recebe o mangá no argumento "manga", como a aba de capítulos.
 */
@AndroidEntryPoint(Fragment::class)
class DescricaoFragment : Hilt_DescricaoFragment(R.layout.fragment_descricao),
    ArteAdapter.ArteListener, MangasHorizontalAdapter.MangaHorizontalListener {

    /**
     * Nulled in onDestroyView so that the fragment, which can outlive its view, keeps no reference
     * to destroyed views.
     */
    private var _binding: FragmentDescricaoBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: DescricaoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDescricaoBinding.bind(view)

        // Descrição expansível: a seta abre e fecha o texto, e a sombra sobre o fim do texto
        // some enquanto ele está aberto.
        binding.expandableTextView.text = viewModel.descricao
        // The text and the layout each flip their own state, so they stay in step only because
        // every tap toggles both.
        binding.imageExpandir.setOnClickListener {
            binding.expandableTextView.toggle()
            binding.expandableLayout.toggle()
        }

        // Artes de capa, rotuladas "Volume N" pela ViewModel
        viewModel.listCover.observe(viewLifecycleOwner) { lista ->
            binding.recyclerArte.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // Each emission builds a new adapter and layout manager rather than updating the
                // old ones; null covers are dropped first.
                adapter = ArteAdapter(lista.filterNotNull(), this@DescricaoFragment)
            }
        }

        // Mangás com os mesmos gêneros
        val adapterGenero = MangasHorizontalAdapter(this)
        // Unlike the cover list, this adapter is made once, and each emission is handed to
        // submitList, which diffs it against the current list.
        viewModel.listMangaGenero.observe(viewLifecycleOwner) { lista ->
            adapterGenero.submitList(lista.filterNotNull())
        }
        binding.recyclerGeneroSemelhante.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterGenero
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClickArte(arte: Capa.Data, view: View) {
        // ZoomImageActivity receives the cover address under the "url" extra.
        startActivity(Intent(requireContext(), ZoomImageActivity::class.java).putExtra("url", arte.atributos.urlFinal))
    }

    override fun onClickManga(manga: Manga.Data) {
        // The action belongs to the parent's graph destination, as in the chapters tab.
        parentFragment?.findNavController()?.navigate(
            MangaDetalheFragmentDirections.actionMangaDetalheFragmentSelf(manga)
        )
    }
}

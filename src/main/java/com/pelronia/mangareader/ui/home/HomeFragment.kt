/*
 * Home screen that fills three horizontal manga rows from HomeViewModel and passes the first 12
 * items of mangaNovosCapitulos to an auto-cycling image slider. It also sets up a category row and
 * a search box. The fragment itself is the listener for the slider, manga and category adapters,
 * so every tap reaches one of the onClick overrides at the bottom. Those overrides, the search
 * submit and the "show" labels all leave this screen through findNavController. The view binding
 * is valid only between onViewCreated and onDestroyView.
 */
package com.pelronia.mangareader.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.CategoriaAdapter
import com.pelronia.mangareader.adapter.MangasHorizontalAdapter
import com.pelronia.mangareader.adapter.SliderAdapter
import com.pelronia.mangareader.data.db.model.Categoria
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.FragmentHomeBinding
import com.pelronia.mangareader.util.TIPO_MANGA_COMPLETO
import com.pelronia.mangareader.util.TIPO_MANGA_NOVOS
import com.pelronia.mangareader.util.TIPO_MANGA_RECENTE
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base class so that HomeViewModel can be injected. Passing the layout
 * id lets Fragment inflate the view, which onViewCreated then only binds to.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home), SliderAdapter.SliderListener,
    MangasHorizontalAdapter.MangaHorizontalListener, CategoriaAdapter.CategoriaListener {

    /**
     * Set to null in onDestroyView because the fragment can outlive its view. The binding getter's
     * !! throws if it is read after that.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentHomeBinding.bind(view)

        //trazer mangas com novos capiutlos
        val adapterNovosCapitulos = MangasHorizontalAdapter(this)
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // stays valid inside them. Each emission both replaces the row contents and rebuilds the
        // slider.
        viewModel.mangaNovosCapitulos.observe(viewLifecycleOwner) { list ->
            adapterNovosCapitulos.submitList(list)
            // take(12) caps the slider at 12 pages: a 5-item list gives 5 pages and an empty list
            // gives none. A new SliderAdapter is created on every emission.
            showRecyclerSlider(list.take(12))
        }

        binding.recyclerNovosCapitulos.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = adapterNovosCapitulos
            // Tells RecyclerView that its own size does not depend on the adapter contents, so
            // item changes need no relayout of the row.
            setHasFixedSize(true)
        }

        //trazer mangas novos
        val adapterNovos = MangasHorizontalAdapter(this)
        viewModel.mangasNovos.observe(viewLifecycleOwner) { list ->
            println("lista = ${list.size}")
            adapterNovos.submitList(list)
        }

        binding.recyclerNovosMangas.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = adapterNovos
            setHasFixedSize(true)
        }

        //trazer mangas completos
        val adapterCompletos = MangasHorizontalAdapter(this)
        viewModel.mangasCompletos.observe(viewLifecycleOwner) { list ->
            adapterCompletos.submitList(list)
        }

        binding.recyclerCompletos.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = adapterCompletos
            setHasFixedSize(true)
        }

        //trazer lista de categorias
        val adapterCategoria = CategoriaAdapter(this@HomeFragment, requireContext())
        // Unlike the three manga rows, nothing in this method observes the view model or submits a
        // list to this adapter.
        binding.recyclerCategoria.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = adapterCategoria
            setHasFixedSize(true)
        }

        //pesquisar manga
        binding.searchview.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // query is already held as a parameter, so clearing the field first does not lose it.
            // Hiding the keyboard before navigating keeps it from staying open over the next
            // screen. Returning true marks the submit as handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                //limpar a pesquisa
                binding.searchview.setQuery("", false)
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchview.windowToken, 0)

                findNavController().navigate(
                    HomeFragmentDirections.actionNavHomeToPesquisaFragment(query)
                )
                return true
            }

            // Returning false leaves text changes to the SearchView's default handling, so no
            // filtering happens while typing.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })


        // All three "show" labels open the same destination and differ only in the TIPO_MANGA
        // constant they pass.
        binding.textshowNovosmangas.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionNavHomeToTipoGrupoFragment(TIPO_MANGA_NOVOS)
            )
        }

        binding.textshowNovoscapitulos.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionNavHomeToTipoGrupoFragment(TIPO_MANGA_RECENTE)
            )
        }

        binding.textshowCompletos.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionNavHomeToTipoGrupoFragment(TIPO_MANGA_COMPLETO)
            )
        }

    }

    private fun showRecyclerSlider(listManga: List<Manga.Data>) {
        val adapter = SliderAdapter(listManga, this@HomeFragment)

        binding.imageSlider.apply {
            setSliderAdapter(adapter)
            setIndicatorAnimation(IndicatorAnimationType.WORM)
            setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            // The slider cycles every 4 seconds. startAutoCycle runs again whenever a new list
            // replaces the adapter.
            scrollTimeInSec = 4
            startAutoCycle()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Slider taps and row taps both open the detail destination with the tapped Manga.Data.
     */
    override fun onClickSlider(manga: Manga.Data) {
        findNavController().navigate(
            HomeFragmentDirections.actionNavHomeToMangaDetalheFragment(manga)
        )
    }

    override fun onClickManga(manga: Manga.Data) {
        findNavController().navigate(
            HomeFragmentDirections.actionNavHomeToMangaDetalheFragment(manga)
        )
    }

    /**
     * Passes the tapped Categoria to the category destination.
     */
    override fun onClickCategoria(categoria: Categoria) {
        findNavController().navigate(
            HomeFragmentDirections.actionNavHomeToCategoriaFragment(categoria)
        )
    }

}

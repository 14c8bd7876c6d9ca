/*
 * Shows the favourite mangas in a list by watching the view model's mangaList. While loading it
 * shows the progress layout; on success it fills the list and shows the empty-list text only when
 * there are no mangas. Tapping an item opens its detail screen, and the remove action is passed to
 * the view model.
 */
package com.pelronia.mangareader.ui.favorito

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.FavoritoAdapter
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.FragmentFavoritoBinding
import com.pelronia.mangareader.util.Resource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FavoritoFragment : Hilt_FavoritoFragment(R.layout.fragment_favorito), FavoritoAdapter.FavoritoListener {
    private var _binding: FragmentFavoritoBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: FavoritoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFavoritoBinding.bind(view)

        // The observer is registered before getFavoritos is called so the Loading and result
        // values reach it, and it stops with the view's lifecycle.
        viewModel.mangaList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.progressLayout.visibility = View.VISIBLE
                is Resource.Sucesso -> {
                    // Null data counts as an empty list, so the empty-list text shows.
                    val mangas = it.data ?: emptyList()

                    showRecyclerView(mangas)
                    binding.textMangaFavorito.visibility =
                        if (mangas.isNotEmpty()) View.GONE else View.VISIBLE

                    binding.progressLayout.visibility = View.GONE
                }
                else -> {}
            }
        }
        viewModel.getFavoritos()

    }

    fun showRecyclerView(mangaList: List<Manga.Data>) {

        // Each result builds a new adapter over a mutable copy of the list.
        val adapter = FavoritoAdapter(this, mangaList.toMutableList())
        System.out.println("favorito recycler")
        binding.recyclerFavorito.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            setHasFixedSize(true)
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        System.out.println("ondestroy")
        // Cleared so the fragment does not keep the destroyed view alive.
        _binding = null

    }


    override fun onClickManga(manga: Manga.Data) {
        findNavController().navigate(
            FavoritoFragmentDirections.actionNavFavoriteToMangaDetalheFragment(manga)
        )
    }

    override fun onClickRemoverFavorito(manga: Manga.Data) {
        viewModel.removerFavorito(manga.id,manga)
    }
}

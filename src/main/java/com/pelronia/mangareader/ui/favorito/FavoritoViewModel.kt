package com.pelronia.mangareader.ui.favorito

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelronia.mangareader.data.db.repository.FavoritoRepository
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritoViewModel @Inject constructor(
    private val repository: FavoritoRepository,
    private val mangaRepository: MangaRepository
): ViewModel() {

    private lateinit var mangaSorted: MutableList<Manga.Data>

    private val _mangaList: MutableLiveData<Resource<List<Manga.Data>>> = MutableLiveData()

    val mangaList: LiveData<Resource<List<Manga.Data>>>
        get() = _mangaList



    /** Called by the fragment each time its view is created, so the list is read afresh. */
    fun getFavoritos() = viewModelScope.launch {
        _mangaList.postValue(Resource.Loading())

        var count =0

        // Favorites from the 100th on are removed
        repository.getFavoritos().first().forEach { favoritoEntity ->
            count++
            if(count >= 100) {
                repository.remover(favoritoEntity.idManga)
            }
        }

        // Read again after trimming, so removed entries are not requested.
        val favoritos = repository.getFavoritos().first()
        val listaIdsFavoritos = arrayListOf<String>()
        favoritos.forEach { favoritoEntity ->
            listaIdsFavoritos.add(favoritoEntity.idManga)
        }

        // Empty favorites skip the network call entirely.
        if(listaIdsFavoritos.isEmpty()) {
            _mangaList.postValue(Resource.Sucesso(emptyList()))
            return@launch
        }

        val listaManga = mangaRepository.getMangasFavoritos(listaIdsFavoritos)

        listaManga.forEach { manga ->
            favoritos.forEachIndexed { indice, favoritoEntity ->
                if(manga.id == favoritoEntity.idManga) {
                    // favoritos comes newest first (by dataAdicionada), so the newest gets the
                    // highest position: with 3 favourites, positions 3, 2, 1 sort back to newest first.
                    manga.posicaoAdicionada = favoritos.size - indice
                }
            }
        }

        val listaOrdenada = listaManga.sortedBy { it.posicaoAdicionada }.asReversed()
        // Each load replaces the list. removerFavorito edits this same list in place.
        mangaSorted = listaOrdenada.toMutableList()
        _mangaList.postValue(Resource.Sucesso(mangaSorted))
    }

    fun removerFavorito(idManga: String, manga: Manga.Data) = viewModelScope.launch {
        repository.remover(idManga)
        // No new value is posted, so observers are not notified of this removal.
        mangaSorted.remove(manga)
    }
}

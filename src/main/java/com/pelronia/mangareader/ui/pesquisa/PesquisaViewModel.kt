/*
 * Holds the search term and turns each new term into a cached paged list of mangas from
 * MangaRepository.
 */
package com.pelronia.mangareader.ui.pesquisa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PesquisaViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val repository: MangaRepository
)
    : ViewModel() {

    /**
     * Read from the saved-state key "pesquisa"; the !! throws at creation if that argument is
     * absent.
     */
    val pesquisaRecuperada = args.get<String>("pesquisa")!!

    /**
     * Seeded with the initial term, so the first list loads as soon as mangaList is observed.
     */
    val search = MutableLiveData<String>(pesquisaRecuperada)
    /**
     * Each new term replaces the previous paged source; cachedIn keeps loaded pages in
     * viewModelScope so a recreated view gets them without reloading.
     */
    val mangaList: LiveData<PagingData<Manga.Data>> = search.switchMap { termoDaPesquisa ->
        repository.getPesquisaPaging(termoDaPesquisa).cachedIn(viewModelScope)
    }


}

/*
 * Reads the "tipoManga" argument from saved state and exposes the repository's paged manga list
 * for that value.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TipoGrupoViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val repository: MangaRepository
) : ViewModel() {

    /**
     * The !! throws NullPointerException if the argument is missing, and that happens while the
     * ViewModel is being constructed.
     */
    val tipoManga: String = args.get<String>("tipoManga")!!

    /**
     * cachedIn keeps loaded pages for as long as the ViewModel lives, so a recreated view reuses
     * them instead of reloading.
     */
    val mangaList: LiveData<PagingData<Manga.Data>> =
        repository.getMangasPaging(tipoManga).cachedIn(viewModelScope)

}

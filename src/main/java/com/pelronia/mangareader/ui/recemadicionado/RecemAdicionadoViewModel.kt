/*
 * Exposes the recently added manga to the fragment as paged LiveData from the repository.
 */
package com.pelronia.mangareader.ui.recemadicionado

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.util.TIPO_MANGA_RECENTE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecemAdicionadoViewModel @Inject constructor(
    private val repository: MangaRepository
) : ViewModel() {
    /**
     * With cachedIn, the loaded pages live in viewModelScope, so a recreated view observes the
     * cached data instead of starting a fresh load.
     */
    val mangaList: LiveData<PagingData<Manga.Data>> = repository.getMangasPaging(TIPO_MANGA_RECENTE)
        .cachedIn(viewModelScope)
}

/*
 * Exposes the paged stream of recommended manga from MangaRepository, selected by the
 * TIPO_MANGA_RECOMENDADO constant, for RecomendadoFragment.
 */
package com.pelronia.mangareader.ui.recomendados

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.util.TIPO_MANGA_RECOMENDADO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecomendadoViewModel @Inject constructor(
    private val repository: MangaRepository
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view gets them again instead
     * of starting a new load.
     */
    val mangaList: LiveData<PagingData<Manga.Data>> =
        repository.getMangasPaging(TIPO_MANGA_RECOMENDADO).cachedIn(viewModelScope)


}

/*
 * Exposes the paged stream of new manga to the fragment, built once from the repository for this
 * ViewModel instance.
 */
package com.pelronia.mangareader.ui.novosmangas

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.network.MangaService
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.util.TIPO_MANGA_NOVOS
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NovosMangasViewModel @Inject constructor(
    private val repository: MangaRepository,
    private val service: MangaService
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated fragment gets the cached pages
     * instead of paging starting over.
     */
    val mangaList: LiveData<PagingData<Manga.Data>> = repository.getMangasPaging(TIPO_MANGA_NOVOS).cachedIn(viewModelScope)
}

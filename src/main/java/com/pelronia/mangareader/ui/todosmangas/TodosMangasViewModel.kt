package com.pelronia.mangareader.ui.todosmangas

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.util.TIPO_MANGA_TUDO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TodosMangasViewModel @Inject constructor(
    private val mangaRepository: MangaRepository
): ViewModel() {

    /**
     * cachedIn shares the loaded pages across view recreation for as long as viewModelScope lives,
     * so pages are not fetched again.
     */
    val mangaList: LiveData<PagingData<Manga.Data>> =
        mangaRepository.getMangasPaging(TIPO_MANGA_TUDO).cachedIn(viewModelScope)

}

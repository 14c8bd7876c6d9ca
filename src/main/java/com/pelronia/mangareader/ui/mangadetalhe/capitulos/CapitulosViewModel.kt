/*
 * Supplies the paged chapter list for the manga passed in the saved navigation arguments.
 * Construction throws if the "manga" key is absent. Its id requests the chapter pages from the
 * repository.
 */
package com.pelronia.mangareader.ui.mangadetalhe.capitulos

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CapitulosViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val repository: MangaRepository
) : ViewModel() {

    val manga = args.get<Manga.Data>("manga")!!

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated fragment view observes them
     * again instead of reloading from the first page.
     */
    val listaCapitulos: LiveData<PagingData<Capitulos.Data>> =
        repository.getCapitulosPaging(manga.id)
            .cachedIn(viewModelScope)
}

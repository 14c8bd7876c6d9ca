/*
 * Gives the category screen its category and a paged manga list. Both come from the fragment
 * arguments held in SavedStateHandle. The list is cached in viewModelScope, so it survives
 * configuration changes without reloading.
 */
package com.pelronia.mangareader.ui.categoria

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelronia.mangareader.data.db.model.Categoria
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.util.TIPO_MANGA_CATEGORIA
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoriaViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val repository: MangaRepository
) : ViewModel(){

	/**
	 * The key matches CategoriaFragmentArgs. The !! throws when the screen is opened without a
	 * category.
	 */
	val categoria = args.get<Categoria>("categoria")!!
    val categoriaNome = categoria.nome

    //Pagingdata
    val mangaList: LiveData<PagingData<Manga.Data>> = repository.getMangasPaging(TIPO_MANGA_CATEGORIA, categoria.tagHashId).cachedIn(viewModelScope)

}

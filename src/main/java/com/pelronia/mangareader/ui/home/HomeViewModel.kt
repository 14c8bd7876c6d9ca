/*
 * Exposes three manga lists for the home screen as LiveData, all derived from one shared
 * MutableStateFlow trigger. Each emission reruns the three repository queries, and mapLatest
 * cancels a query still running when a newer value arrives.
 */
package com.pelronia.mangareader.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.util.TIPO_MANGA_COMPLETO
import com.pelronia.mangareader.util.TIPO_MANGA_NOVOS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: MangaRepository
) : ViewModel() {

    // Trigger flow; each emission reloads the lists below
    private val mangas = MutableStateFlow("")

    /**
     * The StateFlow's initial "" triggers the first load once asLiveData is observed; re-setting
     * an equal value does not emit.
     */
    val mangaNovosCapitulos: LiveData<List<Manga.Data>> = mangas.mapLatest {
        repository.getMangasCapitulosNovos(25)
    }.asLiveData()

    /**
     * Same 25-item limit, with TIPO_MANGA_NOVOS selecting the list type.
     */
    val mangasNovos: LiveData<List<Manga.Data>> = mangas.mapLatest {
        repository.getMangas(
            TIPO_MANGA_NOVOS,
            25
        )
    }.asLiveData()

    /**
     * Differs from mangasNovos only in passing TIPO_MANGA_COMPLETO.
     */
    val mangasCompletos: LiveData<List<Manga.Data>> = mangas.mapLatest {
        repository.getMangas(
            TIPO_MANGA_COMPLETO,
            25
        )
    }.asLiveData()

}

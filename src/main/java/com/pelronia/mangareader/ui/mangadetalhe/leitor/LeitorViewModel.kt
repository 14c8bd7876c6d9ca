/*
 * Builds the page image URLs for one chapter. The chapter comes from the saved state under
 * "capitulo", and its number is exposed for the title. On creation, a single IO coroutine asks the
 * repository for the chapter's base URL. It then combines that base with the chapter hash and each
 * page file name, and posts the list once.
 */
package com.pelronia.mangareader.ui.mangadetalhe.leitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.data.network.repository.MangaRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LeitorViewModel @Inject constructor(
    private val repository: MangaRepository,
    private val args: SavedStateHandle
):ViewModel() {

    /**
     * The "capitulo" key must be present; `!!` throws at construction otherwise.
     */
    private val capitulo: Capitulos.Data = args.get<Capitulos.Data>("capitulo")!!

    val numeroCapitulo: String = capitulo.atributos.numeroCapitulo

    private val _urlList = MutableLiveData<List<String>>()

    val urlList: LiveData<List<String>>
        get() = _urlList

    init {
        getListaImagens()
    }

    private fun getListaImagens() = viewModelScope.launch(Dispatchers.IO) {

        val idCapitulo = capitulo.idCapitulo
        val hashID = capitulo.atributos.hashId
        val imagem = capitulo.atributos.listaUrlFinal

        // One repository call per ViewModel; every page URL shares this base.
        val urlFixa = repository.getBaseUrlCapitulo(idCapitulo)

        val urlList = mutableListOf<String>()

        imagem.forEach {
            // Base "B", hash "h" and file "1.jpg" give "B/data-saver/h/1.jpg", and pages keep the
            // order of listaUrlFinal.
            val novaUrl = "$urlFixa/data-saver/$hashID/$it"
            urlList.add(novaUrl)
        }

        // Posted from the IO thread, so observers receive it later on the main thread.
        _urlList.postValue(urlList)


    }

}

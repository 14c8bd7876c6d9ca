/*
 * Loads the extra data for a manga's description screen. The manga comes from the saved state
 * under "manga", and its "en" description is exposed directly. On creation, two independent IO
 * coroutines run. One fetches cover art through the repository, rewrites each entry into a full
 * URL with a "Volume N" label, and posts the list. The other collects the manga's tag ids and
 * posts the mangas the repository returns for them. The two results can arrive in either order.
 */
package com.pelronia.mangareader.ui.mangadetalhe.descricao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelronia.mangareader.data.network.model.Capa
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.repository.MangaRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DescricaoViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val repository: MangaRepository
):ViewModel() {

    /**
     * The "manga" key must be in the saved state; without it, `!!` throws while the ViewModel is
     * being constructed.
     */
    val manga: Manga.Data = args.get<Manga.Data>("manga")!!

    /**
     * Null when the description map has no "en" entry.
     */
    val descricao: String? = manga.atributos.descricao["en"]

    private val _listCover = MutableLiveData<List<Capa.Data?>>()
    val listCover: LiveData<List<Capa.Data?>>
        get() = _listCover

    private val _listMangaGenero = MutableLiveData<List<Manga.Data?>>()

    val listMangaGenero: LiveData<List<Manga.Data?>>
        get() = _listMangaGenero

    /**
     * Declaration order puts this after the fields above, so both coroutines see an initialised
     * manga and both MutableLiveData instances.
     */
    init {
        listaCoverArtes()
        listaMangaMesmoGenero()
    }

    private fun listaCoverArtes() = viewModelScope.launch(Dispatchers.IO){
        val listaArtes = repository.getListaArtes(manga.id)

        val newList = mutableListOf<Capa.Data>()

        listaArtes.forEach {
            // Joins the fixed cover path, the manga id and the file name held in urlFinal, so id
            // "abc" with file "c.jpg" ends in "/abc/c.jpg".
            val url = "https://uploads.mangadex.org/covers/" + manga.id + "/" + it.atributos.urlFinal

            // copy keeps the entry's other fields and replaces only atributos; volume "3" becomes
            // "Volume 3", and the third field is set to an empty string.
            newList.add(it.copy(
                atributos = Capa.Atributos(
                    volume = "Volume ${it.atributos.volume}",
                    urlFinal = url,
                    ""
                )
            ))
        }

        // postValue is needed because this runs on an IO thread, where setValue would throw.
        _listCover.postValue(newList)
    }

    private fun listaMangaMesmoGenero() = viewModelScope.launch(Dispatchers.IO) {

        var tagsID = mutableListOf<String>()

        manga.atributos.tags.forEach {
            tagsID.add(it.id)
        }

        val mangas = repository.mangasMesmoGenero(
            tagsID
        )

        _listMangaGenero.postValue(mangas)
    }

}

/*
 * Backs the manga detail screen with the manga passed through navigation and its favourite state.
 * It reads "dadosManga" from SavedStateHandle during construction and exposes display fields from
 * it. The favourite rows are observed as LiveData, and each toggle result is sent out as a
 * one-shot event through a flow.
 */
package com.pelronia.mangareader.ui.mangadetalhe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pelronia.mangareader.data.db.repository.FavoritoRepository
import com.pelronia.mangareader.data.network.model.Manga
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class MangaDetalheViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val favoritoRepository: FavoritoRepository
) : ViewModel() {

    /**
     * Throws during construction if the screen was opened without this argument.
     */
    val manga = args.get<Manga.Data>("dadosManga")!!
    /**
     * This is null when the title map has no "en" entry.
     */
    val titulo = manga.atributos.titulo["en"]
    val urlImagem = manga.urlCapaLow
    val listaTags = manga.atributos.tags

    val isFavorite = favoritoRepository.getFavoritoById(manga.id).asLiveData()

    sealed class FavoritoEvent {
        object FavoritoAdicionado: FavoritoEvent()
        object FavoritoRemovido: FavoritoEvent()
    }

    /**
     * The default channel is a rendezvous, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val favoritoChannel = Channel<FavoritoEvent>()
    val favoritoEvent = favoritoChannel.receiveAsFlow()

    // One toggle at a time, so a second quick tap reads what the first one wrote
    private val favoritoMutex = Mutex()

    // Toggles the manga's favourite state and notifies the UI of the result
    fun addOuRemoverFavorito() = viewModelScope.launch {
        favoritoMutex.withLock {
            // first() reads one snapshot instead of collecting. For example, one row leads to
            // remove and FavoritoRemovido, and no rows lead to add and FavoritoAdicionado.
            val favoritos = favoritoRepository.getFavoritoById(manga.id).first()
            if (favoritos.isNotEmpty()){
                favoritoRepository.remover(manga.id)
                favoritoChannel.send(FavoritoEvent.FavoritoRemovido)
            }else{
                favoritoRepository.add(manga.id)
                favoritoChannel.send(FavoritoEvent.FavoritoAdicionado)
            }
        }

    }
}

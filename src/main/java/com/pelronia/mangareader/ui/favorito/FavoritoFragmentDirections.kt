/*
 * Builds the navigation action from the favourites screen to the manga detail screen, carrying the
 * chosen manga in a Bundle under the key dadosManga. Callers get it through the companion factory,
 * since the class and its action type are private.
 */
package com.pelronia.mangareader.ui.favorito

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.network.model.Manga
import java.io.Serializable

class FavoritoFragmentDirections private constructor() {
private data class ActionNavFavoriteToMangaDetalheFragment(val dadosManga: Manga.Data) : NavDirections {
    override val actionId: Int = R.id.action_nav_favorite_to_mangaDetalheFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a type that is both goes in as Parcelable; a type that
            // is neither throws only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(Manga.Data::class.java)) {
                result.putParcelable("dadosManga", this.dadosManga as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Manga.Data::class.java)) {
                result.putSerializable("dadosManga", this.dadosManga as Serializable)
            } else {
                throw UnsupportedOperationException(Manga.Data::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

    companion object {
        fun actionNavFavoriteToMangaDetalheFragment(dadosManga: Manga.Data): NavDirections =
            ActionNavFavoriteToMangaDetalheFragment(dadosManga)
    }

}

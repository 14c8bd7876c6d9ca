/*
 * Builds the navigation action from TipoGrupoFragment to the manga detail destination, carrying
 * one Manga.Data argument. The action class is private, so the companion factory is the only way
 * to create it. Navigation reads its actionId and arguments, and arguments packs the manga into a
 * new Bundle under "dadosManga" each time it is read.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.network.model.Manga
import java.io.Serializable

public class TipoGrupoFragmentDirections private constructor() {
    private data class ActionTipoGrupoFragmentToMangaDetalheFragment(
        public val dadosManga: Manga.Data
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_tipoGrupoFragment_to_mangaDetalheFragment

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. If it implements neither, the exception is thrown when
                // arguments is read, not when the action is built.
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

    public companion object {
        public fun actionTipoGrupoFragmentToMangaDetalheFragment(dadosManga: Manga.Data):
                NavDirections = ActionTipoGrupoFragmentToMangaDetalheFragment(dadosManga)
    }
}

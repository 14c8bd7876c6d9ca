/*
 * Builds NavDirections objects that pair a navigation action id with the Bundle its destination
 * reads. The private constructor leaves the companion factory functions as the only way to create
 * them. Each private data class builds a new Bundle on every read of arguments.
 */
package com.pelronia.mangareader.ui.grupo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.network.model.Manga.Data
import java.io.Serializable

class GrupoFragmentDirections private constructor() {
  companion object {
    fun actionNavGrupoToPesquisaFragment(pesquisa: String): NavDirections =
        ActionNavGrupoToPesquisaFragment(pesquisa)

    fun actionNavSearchToMangaDetalheFragment(dadosManga: Data): NavDirections =
        ActionNavSearchToMangaDetalheFragment(dadosManga)
  }

  private data class ActionNavGrupoToPesquisaFragment(
    public val pesquisa: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_grupo_to_pesquisaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the search destination reads.
        result.putString("pesquisa", this.pesquisa)
        return result
      }
  }

  private data class ActionNavSearchToMangaDetalheFragment(
    public val dadosManga: Data
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_search_to_mangaDetalheFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Data's class is checked at run time, with Parcelable tried before Serializable. If it is
        // neither, the exception is thrown when arguments is read during navigation, not when the
        // directions object is created.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("dadosManga", this.dadosManga as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("dadosManga", this.dadosManga as Serializable)
        } else {
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}

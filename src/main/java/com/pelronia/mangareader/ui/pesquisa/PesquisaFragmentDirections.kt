/*
 * Builds the navigation action from the search screen to the manga detail screen, carrying one
 * Manga.Data under the key "dadosManga". The private constructor leaves the companion factory as
 * the only way to build this action.
 */
package com.pelronia.mangareader.ui.pesquisa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.network.model.Manga
import java.io.Serializable

class PesquisaFragmentDirections private constructor() {
  private data class ActionPesquisaFragmentToMangaDetalheFragment(
    val dadosManga: Manga.Data
  ) : NavDirections {
    override val actionId: Int = R.id.action_pesquisaFragment_to_mangaDetalheFragment

    /**
     * Picks how to store the manga by checking Manga.Data's class: Parcelable first, then
     * Serializable, and otherwise throws, so this failure shows up only when the arguments are
     * read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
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
    fun actionPesquisaFragmentToMangaDetalheFragment(dadosManga: Manga.Data): NavDirections =
        ActionPesquisaFragmentToMangaDetalheFragment(dadosManga)
  }
}

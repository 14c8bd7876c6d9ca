package com.pelronia.mangareader.ui.categoria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.network.model.Manga
import java.io.Serializable

class CategoriaFragmentDirections private constructor() {
  /**
   * It is private, so callers can obtain it only as NavDirections through the factory below.
   */
  private data class ActionCategoriaFragmentToMangaDetalheFragment(
    val dadosManga: Manga.Data
  ) : NavDirections {
    /**
     * navigate uses this ID to find the manga detail destination in the navigation graph.
     */
    override val actionId: Int = R.id.action_categoriaFragment_to_mangaDetalheFragment

    /**
     * A new Bundle is built on each read, with the manga stored under "dadosManga".
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun actionCategoriaFragmentToMangaDetalheFragment(dadosManga: Manga.Data): NavDirections =
        ActionCategoriaFragmentToMangaDetalheFragment(dadosManga)
  }
}

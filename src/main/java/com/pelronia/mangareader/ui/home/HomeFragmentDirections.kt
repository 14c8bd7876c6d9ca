/*
 * Builds the navigation actions that leave the home screen. Each companion factory wraps its one
 * argument in a private data class implementing NavDirections, which pairs a fixed action id with
 * a Bundle holding that argument under a fixed key. Callers hand the returned NavDirections to
 * navigation without seeing the concrete classes. Two actions carry model objects (Data,
 * Categoria) and two carry plain strings.
 */
package com.pelronia.mangareader.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.db.model.Categoria
import com.pelronia.mangareader.data.network.model.Manga.Data
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion factories are used.
 */
public class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built with equal dadosManga compare equal.
   */
  private data class ActionNavHomeToMangaDetalheFragment(
    public val dadosManga: Data
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_mangaDetalheFragment
    public override val arguments: Bundle
      /**
       * The Bundle is rebuilt on every read of arguments, so changes to one returned Bundle never
       * reach later reads.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
        val result = Bundle()
        // The type check runs by reflection at runtime, and Parcelable is tried first, so a type
        // implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          // The key "dadosManga" must match the argument name the destination reads back.
          result.putParcelable("dadosManga", this.dadosManga as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("dadosManga", this.dadosManga as Serializable)
        } else {
          // A type that is neither fails here, when arguments is read, not when the action is
          // created.
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavHomeToCategoriaFragment(
    public val categoria: Categoria
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_categoriaFragment
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
        val result = Bundle()
        // Same branch order as the Data action: Parcelable first, then Serializable, otherwise an
        // exception on read.
        if (Parcelable::class.java.isAssignableFrom(Categoria::class.java)) {
          result.putParcelable("categoria", this.categoria as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Categoria::class.java)) {
          result.putSerializable("categoria", this.categoria as Serializable)
        } else {
          throw UnsupportedOperationException(Categoria::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavHomeToPesquisaFragment(
    public val pesquisa: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_pesquisaFragment
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A String goes in directly, so no type check or failure branch is needed.
        result.putString("pesquisa", this.pesquisa)
        return result
      }
  }

  private data class ActionNavHomeToTipoGrupoFragment(
    public val tipoManga: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_tipoGrupoFragment
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tipoManga", this.tipoManga)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the private action classes
   * hidden from callers.
   */
  public companion object {
    public fun actionNavHomeToMangaDetalheFragment(dadosManga: Data): NavDirections =
        ActionNavHomeToMangaDetalheFragment(dadosManga)

    public fun actionNavHomeToCategoriaFragment(categoria: Categoria): NavDirections =
        ActionNavHomeToCategoriaFragment(categoria)

    public fun actionNavHomeToPesquisaFragment(pesquisa: String): NavDirections =
        ActionNavHomeToPesquisaFragment(pesquisa)

    public fun actionNavHomeToTipoGrupoFragment(tipoManga: String): NavDirections =
        ActionNavHomeToTipoGrupoFragment(tipoManga)
  }
}

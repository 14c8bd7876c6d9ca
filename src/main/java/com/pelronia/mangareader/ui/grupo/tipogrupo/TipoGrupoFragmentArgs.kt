/*
 * Converts the required string argument tipoManga between a Bundle and a typed object. toBundle
 * writes it under the key "tipoManga", and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException if the key is missing or its value is null.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TipoGrupoFragmentArgs(
  val tipoManga: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tipoManga", this.tipoManga)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TipoGrupoFragmentArgs {
      // Sets the class loader before reading so the Bundle can resolve the classes stored in it.
      bundle.setClassLoader(TipoGrupoFragmentArgs::class.java.classLoader)
      val __tipoManga : String?
      if (bundle.containsKey("tipoManga")) {
        __tipoManga = bundle.getString("tipoManga")
        // A present key can still map to null, which the non-null field cannot hold.
        if (__tipoManga == null) {
          throw IllegalArgumentException("Argument \"tipoManga\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipoManga\" is missing and does not have an android:defaultValue")
      }
      return TipoGrupoFragmentArgs(__tipoManga)
    }
  }
}

/*
 * Wraps the required "categoria" navigation argument. toBundle stores it under that key, and
 * fromBundle reads it back and validates it. CategoriaViewModel reads the same key.
 */
package com.pelronia.mangareader.ui.categoria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelronia.mangareader.data.db.model.Categoria
import java.io.Serializable

data class CategoriaFragmentArgs(
  val categoria: Categoria
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that is both Parcelable and Serializable is stored as
    // a Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoriaFragmentArgs {
      // This lets the bundle unmarshal Parcelable values with the app's own classes.
      bundle.classLoader = CategoriaFragmentArgs::class.java.classLoader
      val __categoria : Categoria?
      if (bundle.containsKey("categoria")) {
        if (Parcelable::class.java.isAssignableFrom(Categoria::class.java) ||
            Serializable::class.java.isAssignableFrom(Categoria::class.java)) {
          __categoria = bundle.get("categoria") as Categoria?
        } else {
          throw UnsupportedOperationException(Categoria::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__categoria == null) {
          throw IllegalArgumentException("Argument \"categoria\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoria\" is missing and does not have an android:defaultValue")
      }
      return CategoriaFragmentArgs(__categoria)
    }
  }
}

/*
 * Navigation arguments for the reader, wrapping one Capitulos.Data under the key "capitulo", the
 * same key LeitorViewModel reads from SavedStateHandle. toBundle stores the chapter as Parcelable
 * or Serializable, depending on which interface the class implements at runtime. fromBundle reads
 * it back and throws when the key is missing, the value is null, or the class implements neither
 * interface.
 */
package com.pelronia.mangareader.ui.mangadetalhe.leitor

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelronia.mangareader.data.network.model.Capitulos

import java.io.Serializable

data class LeitorFragmentArgs(
  val capitulo: Capitulos.Data
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Capitulos.Data::class.java)) {
      result.putParcelable("capitulo", this.capitulo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Capitulos.Data::class.java)) {
      result.putSerializable("capitulo", this.capitulo as Serializable)
    } else {
      throw UnsupportedOperationException(Capitulos.Data::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeitorFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own class when the value is
      // unparcelled.
      bundle.classLoader = LeitorFragmentArgs::class.java.classLoader
      val __capitulo : Capitulos.Data?
      if (bundle.containsKey("capitulo")) {
        if (Parcelable::class.java.isAssignableFrom(Capitulos.Data::class.java) ||
            Serializable::class.java.isAssignableFrom(Capitulos.Data::class.java)) {
          // Bundle.get returns the value in whichever form toBundle stored, so one cast covers
          // both cases.
          __capitulo = bundle.get("capitulo") as Capitulos.Data?
        } else {
          throw UnsupportedOperationException(Capitulos.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__capitulo == null) {
          throw IllegalArgumentException("Argument \"capitulo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"capitulo\" is missing and does not have an android:defaultValue")
      }
      return LeitorFragmentArgs(__capitulo)
    }
  }
}

/*
 * Holds the one required "pesquisa" string argument and converts it to and from a Bundle under
 * that key.
 */
package com.pelronia.mangareader.ui.pesquisa

import android.os.Bundle
import androidx.navigation.NavArgs

data class PesquisaFragmentArgs(
  val pesquisa: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pesquisa", this.pesquisa)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PesquisaFragmentArgs {
      // Sets the class loader before reading so unparcelling the bundle uses this app's classes.
      bundle.classLoader = PesquisaFragmentArgs::class.java.classLoader
      val __pesquisa : String?
      if (bundle.containsKey("pesquisa")) {
        // A key present with a null value is rejected just like a missing key.
        __pesquisa = bundle.getString("pesquisa")
        if (__pesquisa == null) {
          throw IllegalArgumentException("Argument \"pesquisa\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pesquisa\" is missing and does not have an android:defaultValue")
      }
      return PesquisaFragmentArgs(__pesquisa)
    }
  }
}

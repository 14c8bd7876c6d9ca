/*
 * Carries the manga detail screen's one required argument between a Bundle and a typed object.
 * toBundle stores the Manga.Data under the key "dadosManga", as Parcelable or Serializable
 * depending on what the class implements. fromBundle reads the same key back and throws when the
 * key is missing or holds null. The key must match the one MangaDetalheViewModel reads from
 * SavedStateHandle.
 */
package com.pelronia.mangareader.ui.mangadetalhe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelronia.mangareader.data.network.model.Manga
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MangaDetalheFragmentArgs(
    val dadosManga: Manga.Data
) : NavArgs {
    fun toBundle(): Bundle{
        val result= Bundle()
        // The check is on the declared class, so every call takes the same branch; Parcelable is
        // tried first, so a class that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Manga.Data::class.java)){
            result.putParcelable("dadosManga", this.dadosManga as Parcelable)
        }else if(Serializable::class.java.isAssignableFrom(Manga.Data::class.java)){
            result.putSerializable("dadosManga", this.dadosManga as Serializable)
        }else{
            // Reached only if Manga.Data implements neither interface, and then on every call.
            throw UnsupportedOperationException(Manga.Data::class.java.name+
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): MangaDetalheFragmentArgs{
            // The class loader is set before any read so that the stored object's class can be
            // resolved when the bundle is unparcelled.
            bundle.setClassLoader(MangaDetalheFragmentArgs::class.java.classLoader)
            val __dadosManga : Manga.Data?
            if(bundle.containsKey("dadosManga")){
                if(Parcelable::class.java.isAssignableFrom(Manga.Data::class.java)
                    || Serializable::class.java.isAssignableFrom(Manga.Data::class.java)){
                    // bundle.get returns whichever form was stored, so this one cast covers both
                    // branches of toBundle.
                    __dadosManga= bundle.get("dadosManga") as Manga.Data?
                }else{
                    throw UnsupportedOperationException(Manga.Data::class.java.name+
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, just as a missing key is
                // below.
                if(__dadosManga == null){
                    throw IllegalArgumentException(
                        "Argument \"dadosManga\" is marked as non-null but was " +
                                "passed a null value.")
                }
            }else{
                throw IllegalArgumentException(
                    "Required argument \"dadosManga\" is missing and does not have " +
                            "an android:defaultValue")
            }
            return MangaDetalheFragmentArgs(__dadosManga)
        }
    }
}

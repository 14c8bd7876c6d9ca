/*
 * Builds the two navigation actions that leave the manga detail screen: one to the reader carrying
 * a chapter, and one that reopens this same screen with a manga. Callers get only NavDirections
 * from the companion factories. Each private data class pairs an action id from R.id with a Bundle
 * built each time arguments is read. The self action writes "dadosManga", the key that
 * MangaDetalheFragmentArgs.fromBundle and the view model read.
 */
package com.pelronia.mangareader.ui.mangadetalhe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.data.network.model.Manga
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class MangaDetalheFragmentDirections private constructor(){
    private data class ActionMangaDetalheFragmentToLeitorFragment(
        val capitulo: Capitulos.Data
    ) : NavDirections{
        /**
         * A new Bundle is built on each access, and the chapter goes under "capitulo", so the
         * reader destination must read that same key.
         */
        override val arguments: Bundle get() {
            val result= Bundle()
            if (Parcelable::class.java.isAssignableFrom(Capitulos.Data::class.java)){
                result.putParcelable("capitulo", this.capitulo as Parcelable)
            }else if(Serializable::class.java.isAssignableFrom(Capitulos.Data::class.java)){
                result.putSerializable("capitulo", this.capitulo as Serializable)
            }else{
                throw UnsupportedOperationException(Capitulos.Data::class.java.name+
                " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        /**
         * NavController resolves this id against the actions of the current destination.
         */
        override val actionId: Int = R.id.action_mangaDetalheFragment_to_leitorFragment
    }
    /**
     * Navigates from the detail screen to itself, so a different manga can be shown on a new
     * instance of the screen.
     */
    private data class ActionMangaDetalheFragmentSelf(
        val dadosManga: Manga.Data
    ) : NavDirections{
        override val arguments: Bundle get() {
            val result= Bundle()
            if (Parcelable::class.java.isAssignableFrom(Manga.Data::class.java)){
                result.putParcelable("dadosManga", this.dadosManga as Parcelable)
            }else if(Serializable::class.java.isAssignableFrom(Manga.Data::class.java)){
                result.putSerializable("dadosManga", this.dadosManga as Serializable)
            }else{
                throw UnsupportedOperationException(Manga.Data::class.java.name+
                " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override val actionId: Int = R.id.action_mangaDetalheFragment_self
    }
    companion object{
        /**
         * The factories return the interface type, so callers never see the private classes.
         */
        fun actionMangaDetalheFragmentToLeitorFragment(capitulo: Capitulos.Data): NavDirections
        = ActionMangaDetalheFragmentToLeitorFragment(capitulo)
        fun actionMangaDetalheFragmentSelf(dadosManga: Manga.Data): NavDirections
        = ActionMangaDetalheFragmentSelf(dadosManga)
    }
}

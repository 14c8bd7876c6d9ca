/*
 * Shared helpers for the Robolectric tests: they point the app at the local MangaDex replacement,
 * pump the main looper until a condition holds, reach the nav host and its current screen inside
 * MainActivity, and read or tap manga lists. Servidor.apontar must run before an activity is
 * built, so that the "mangadex.url" property is set when the app reads it; abrirMain does this
 * itself.
 */
package com.pelronia.mangareader

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.pelronia.mangareader.adapter.MangasAdapter
import com.pelronia.mangareader.adapter.MangasHorizontalAdapter
import com.pelronia.mangareader.data.db.FavoritoDatabase
import com.pelronia.mangareader.data.db.dao.FavoritoDao
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.ui.main.MainActivity
import mangadex.ServidorMangaDex
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The MangaDex replacement from stubs/, started once per test JVM; the app reaches it through "mangadex.url". */
object Servidor {
    /**
     * Started lazily on the first apontar and then shared by every test in the JVM.
     */
    private val servidor: ServidorMangaDex by lazy { ServidorMangaDex.iniciar(0, ServidorMangaDex.DADOS_PADRAO) }

    fun apontar(): String {
        System.setProperty("mangadex.url", servidor.url())
        return servidor.url()
    }
}

/** Runs the main looper until [pronto] holds, while network and IO threads work; fails after [segundos]. */
fun esperar(segundos: Int = 20, pronto: () -> Boolean) {
    val fim = System.currentTimeMillis() + segundos * 1000L
    while (true) {
        // Idling first runs posted main-thread work. The check comes after pronto, so a condition
        // met on the last pass still succeeds; esperar { true } therefore just idles once.
        shadowOf(Looper.getMainLooper()).idle()
        if (pronto()) return
        check(System.currentTimeMillis() < fim) { "condition not reached in $segundos s" }
        // The sleep gives network and IO threads time to post their results.
        Thread.sleep(20)
    }
}

/** MainActivity on the Home screen, against the replacement server. */
fun abrirMain(): MainActivity {
    Servidor.apontar()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** The fragment on screen in the nav host. */
val MainActivity.tela: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** The English title of the manga handed to the screen on display. */
val MainActivity.mangaAberto: String?
    get() = tela.requireArguments().getParcelable<Manga.Data>("dadosManga")!!.atributos.titulo["en"]

/** The app's own favourites database file, opened beside the app's instance. */
fun favoritos(): FavoritoDao = Room.databaseBuilder(ApplicationProvider.getApplicationContext(),
    FavoritoDatabase::class.java, "favorito_db").allowMainThreadQueries().build().favoritoDao()

/** The mangas a list holds, from its paging or list adapter. */
fun RecyclerView.mangas(): List<Manga.Data> = when (val a = adapter) {
    is ConcatAdapter -> a.adapters.filterIsInstance<MangasAdapter>().single().snapshot().items
    is MangasAdapter -> a.snapshot().items
    is MangasHorizontalAdapter -> a.currentList
    else -> error("not a manga list: $a")
}

/**
 * Titles are the "en" entries, and null for a manga without an English title.
 */
fun RecyclerView.titulos(): List<String?> = mangas().map { it.atributos.titulo["en"] }

/** Waits until the list holds item [posicao], scrolls to it and taps it. */
fun RecyclerView.tocar(posicao: Int = 0) {
    // Each step waits: first for the item to exist, then for its holder once the scroll is laid
    // out, and after the click for the resulting navigation to run.
    esperar { (adapter?.itemCount ?: 0) > posicao }
    scrollToPosition(posicao)
    esperar { findViewHolderForAdapterPosition(posicao) != null }
    findViewHolderForAdapterPosition(posicao)!!.itemView.performClick()
    esperar { true }
}

/** The address a Drawee view was given to load; Fresco shows it only in its controller's description. */
fun SimpleDraweeView.uri(): String = Regex("uri=([^,]+)").find(controller.toString())!!.groupValues[1]

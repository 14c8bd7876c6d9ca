package com.pelronia.mangareader

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelronia.mangareader.data.db.model.Favorito
import com.pelronia.mangareader.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritoTest {

    private val dao = favoritos()

    private fun manga(n: Int) = "a0000000-0000-4000-8000-00000000000$n"

    private fun abrirFavoritos(): MainActivity {
        val main = abrirMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_favorite
        esperar { main.tela.view?.findViewById<View>(R.id.progress_layout)?.visibility == View.GONE }
        return main
    }

    private fun MainActivity.titulos(): List<String> {
        val lista = findViewById<RecyclerView>(R.id.recycler_favorito)
        esperar { true }
        return (0 until lista.childCount).map { lista.getChildAt(it).findViewById<TextView>(R.id.text_titulo).text.toString() }
    }

    @Test
    fun favoritosDoMaisNovoAoMaisAntigoRemoverEAbrir() {
        runBlocking {
            dao.add(Favorito(manga(2), dataAdicionada = 1000))
            dao.add(Favorito(manga(1), dataAdicionada = 3000))
            dao.add(Favorito(manga(3), dataAdicionada = 2000))
        }
        val main = abrirFavoritos()
        assertEquals(listOf("Blade of Dawn", "Another World Chef", "Sakura School Days"), main.titulos())
        assertEquals(View.GONE, main.findViewById<View>(R.id.text_manga_favorito).visibility)

        val lista = main.findViewById<RecyclerView>(R.id.recycler_favorito)
        lista.getChildAt(1).findViewById<View>(R.id.image_trash).performClick()
        esperar { runBlocking { dao.getFavoritos().first() }.size == 2 }
        assertEquals(listOf(manga(1), manga(2)), runBlocking { dao.getFavoritos().first() }.map { it.idManga })
        assertEquals(listOf("Blade of Dawn", "Sakura School Days"), main.titulos())

        lista.getChildAt(1).performClick()
        esperar { main.nav.currentDestination!!.id == R.id.mangaDetalheFragment }
        assertEquals("Sakura School Days", main.mangaAberto)
    }

    @Test
    fun semFavoritosMostraAviso() {
        val main = abrirFavoritos()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.text_manga_favorito).visibility)
        assertEquals(emptyList<String>(), main.titulos())
    }

    /** Favourites from the 100th on, newest first, are removed: the 99 newest stay. */
    @Test
    fun favoritosAlemDoLimiteSaoApagados() {
        runBlocking { (1..101).forEach { dao.add(Favorito("id-$it", dataAdicionada = it.toLong())) } }
        abrirFavoritos()
        val restantes = runBlocking { dao.getFavoritos().first() }.map { it.idManga }
        assertEquals((101 downTo 3).map { "id-$it" }, restantes)
    }
}

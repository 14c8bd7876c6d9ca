/*
 * Tests of the Favoritos tab: favourites listed newest first, removal with the trash icon, opening
 * a favourite, the empty notice, a tab reopened after the detail's button changed the favourites,
 * and the cap on stored favourites. Rows are seeded straight through the app's own database file
 * before the activity is opened. Results are checked both on screen and in the DAO.
 */
package com.pelronia.mangareader

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelronia.mangareader.data.db.model.Favorito
import com.pelronia.mangareader.ui.main.MainActivity
import com.pelronia.mangareader.ui.mangadetalhe.MangaDetalheFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritoTest {

    /**
     * Made when JUnit constructs the class, which it does again for every test method.
     */
    private val dao = favoritos()

    /**
     * The number is appended to a fixed prefix, so it yields ids of this form only for single
     * digits.
     */
    private fun manga(n: Int) = "a0000000-0000-4000-8000-00000000000$n"

    private fun abrirFavoritos(): MainActivity {
        val main = abrirMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_favorite
        // The progress layout turning GONE marks the end of the load.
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
            // Sorted by dataAdicionada, newest first, the order is manga 1 (3000), manga 3 (2000),
            // manga 2 (1000), which are the three titles expected below.
            dao.add(Favorito(manga(2), dataAdicionada = 1000))
            dao.add(Favorito(manga(1), dataAdicionada = 3000))
            dao.add(Favorito(manga(3), dataAdicionada = 2000))
        }
        val main = abrirFavoritos()
        assertEquals(listOf("Blade of Dawn", "Another World Chef", "Sakura School Days"), main.titulos())
        assertEquals(View.GONE, main.findViewById<View>(R.id.text_manga_favorito).visibility)

        val lista = main.findViewById<RecyclerView>(R.id.recycler_favorito)
        // Row 1 is manga 3, so removing it leaves manga 1 and manga 2, still newest first.
        val lixeira = lista.getChildAt(1).findViewById<View>(R.id.image_trash)
        lixeira.performClick()
        // a second tap while the row is being removed does nothing
        lixeira.performClick()
        esperar { runBlocking { dao.getFavoritos().first() }.size == 2 }
        assertEquals(listOf(manga(1), manga(2)), runBlocking { dao.getFavoritos().first() }.map { it.idManga })
        assertEquals(listOf("Blade of Dawn", "Sakura School Days"), main.titulos())

        // After the removal, row 1 is Sakura School Days, which the detail must then show.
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

    /** A Favoritos tab opened before lists what the detail's button added or removed since. */
    @Test
    fun favoritosReabertosMostramOQueODetalheMudou() {
        val main = abrirFavoritos()
        val barra = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Starting from Home, opens the manga at posicao, taps its favourite button, waits until
        // the DAO holds total rows and goes back with the detail's own back arrow.
        fun alternarNoDetalhe(posicao: Int, total: Int) {
            barra.selectedItemId = R.id.nav_home
            esperar { main.findViewById<RecyclerView?>(R.id.recycler_novos_mangas) != null }
            main.findViewById<RecyclerView>(R.id.recycler_novos_mangas).tocar(posicao)
            esperar { main.tela is MangaDetalheFragment && main.tela.view != null }
            main.findViewById<View>(R.id.fabFavorito).performClick()
            esperar { runBlocking { dao.getFavoritos().first() }.size == total }
            main.findViewById<View>(R.id.image_back).performClick()
            esperar { main.nav.currentDestination!!.id == R.id.nav_home }
        }
        (0..2).forEach { alternarNoDetalhe(it, it + 1) }
        barra.selectedItemId = R.id.nav_favorite
        esperar { main.titulos() == listOf("Sakura School Days", "Blade of Dawn", "Another World Chef") }
        assertEquals(View.GONE, main.findViewById<View>(R.id.text_manga_favorito).visibility)

        // Toggling position 1 again removes that favourite, leaving two.
        alternarNoDetalhe(1, 2)
        barra.selectedItemId = R.id.nav_favorite
        esperar { main.titulos() == listOf("Sakura School Days", "Another World Chef") }
    }

    /** Favourites from the 100th on, newest first, are removed: the 99 newest stay. */
    @Test
    fun favoritosAlemDoLimiteSaoApagados() {
        // Seeds 101 rows with dates 1 to 101. Sorted newest first, id-2 and id-1 fall at ranks 100
        // and 101 and are deleted when the tab opens.
        runBlocking { (1..101).forEach { dao.add(Favorito("id-$it", dataAdicionada = it.toLong())) } }
        abrirFavoritos()
        val restantes = runBlocking { dao.getFavoritos().first() }.map { it.idManga }
        assertEquals((101 downTo 3).map { "id-$it" }, restantes)
    }
}

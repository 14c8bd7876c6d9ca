/*
 * Tests of the Home screen: what each manga row and the slider show once loaded, how cover URLs
 * are built, how many categories are listed, and where each tap leads and with which argument. The
 * navigation test returns to Home with voltar after each check, so every tap starts from the same
 * screen.
 */
package com.pelronia.mangareader

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.pelronia.mangareader.data.db.model.Categoria
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun linhasSliderECategorias() {
        val main = abrirMain()
        val capitulos = main.findViewById<RecyclerView>(R.id.recycler_novos_capitulos)
        val novos = main.findViewById<RecyclerView>(R.id.recycler_novos_mangas)
        val completos = main.findViewById<RecyclerView>(R.id.recycler_completos)
        // The rows load independently, so the test waits for all three before reading any of them.
        esperar { listOf(capitulos, novos, completos).all { it.adapter!!.itemCount > 0 } }

        // mangas of the latest chapters; newest safe mangas without the excluded tag; completed ones
        assertEquals(listOf("Blade of Dawn", "Sakura School Days", "Another World Chef", "Hero Academy Zero"), capitulos.titulos())
        assertEquals(listOf("Another World Chef", "Blade of Dawn", "Sakura School Days", "Midnight Spirits", "Dawn Chronicles"), novos.titulos())
        assertEquals(listOf("Sakura School Days", "Midnight Spirits"), completos.titulos())
        // cover URLs come from each manga's cover_art relation
        val blade = novos.mangas()[1]
        assertEquals("https://uploads.mangadex.org/covers/${blade.id}/capa1.jpg", blade.urlCapa)
        // The low-resolution address is the full cover address with ".512.jpg" appended.
        assertEquals("https://uploads.mangadex.org/covers/${blade.id}/capa1.jpg.512.jpg", blade.urlCapaLow)

        val slider = main.findViewById<SliderView>(R.id.imageSlider)
        assertEquals("Blade of Dawn", slider.findViewById<TextView>(R.id.text_manga).text.toString())
        assertEquals(13, main.findViewById<RecyclerView>(R.id.recycler_categoria).adapter!!.itemCount)
    }

    @Test
    fun toquesAbremDetalheCategoriaGrupoEPesquisa() {
        val main = abrirMain()
        // Pops the back stack and idles once, so Home is shown again before the next tap.
        fun voltar() { main.nav.popBackStack(); esperar { true } }

        main.findViewById<RecyclerView>(R.id.recycler_novos_mangas).tocar(1)
        assertEquals(R.id.mangaDetalheFragment, main.nav.currentDestination!!.id)
        assertEquals("Blade of Dawn", main.mangaAberto)
        voltar()

        // The slider's first page opens the manga its text names.
        main.findViewById<SliderView>(R.id.imageSlider).getChildAt(0).performClick()
        esperar { true }
        assertEquals("Blade of Dawn", main.mangaAberto)
        voltar()

        // Category position 5 opens the category screen with the category parcelled under
        // "categoria".
        main.findViewById<RecyclerView>(R.id.recycler_categoria).tocar(5)
        assertEquals(R.id.categoriaFragment, main.nav.currentDestination!!.id)
        assertEquals("Fantasia", main.tela.requireArguments().getParcelable<Categoria>("categoria")!!.nome)
        voltar()

        // Each "show all" text opens the same group screen, and the three are told apart only by
        // the tipoManga string.
        for ((texto, tipo) in listOf(R.id.textshow_novosmangas to "novosmangas", R.id.textshow_novoscapitulos to "recentes",
                R.id.textshow_completos to "mangascompletos")) {
            main.findViewById<TextView>(texto).performClick()
            esperar { true }
            assertEquals(R.id.tipoGrupoFragment, main.nav.currentDestination!!.id)
            assertEquals(tipo, main.tela.requireArguments().getString("tipoManga"))
            voltar()
        }

        // Submitting the query, with the second argument true, navigates to the search screen with
        // the text under "pesquisa".
        main.findViewById<SearchView>(R.id.searchview).setQuery("blade", true)
        esperar { true }
        assertEquals(R.id.pesquisaFragment, main.nav.currentDestination!!.id)
        assertEquals("blade", main.tela.requireArguments().getString("pesquisa"))
    }
}

/*
 * Drives MainActivity under Robolectric and checks what its list screens show and where a tap on
 * them leads: a category, the group lists opened from Home, the four-tab group screen, search
 * results and the paging footer. The private helpers look views up in tela's view instead of the
 * whole activity. Most steps hand esperar a condition on the screen before anything is asserted.
 * One test points mangadex.url at a port with nothing behind it, and another feeds a footer
 * adapter load states by hand.
 */
package com.pelronia.mangareader

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelronia.mangareader.adapter.MangaLoadStateAdapter
import com.pelronia.mangareader.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListasTest {

    /**
     * The condition holds only once tela has a view that contains this id, so the requireView call
     * below runs only after that.
     */
    private fun MainActivity.lista(id: Int): RecyclerView {
        esperar { tela.view?.findViewById<RecyclerView>(id) != null }
        return tela.requireView().findViewById(id)
    }

    /**
     * True only for VISIBLE, so an INVISIBLE view and a GONE one both count as hidden.
     */
    private fun MainActivity.visivel(id: Int) = tela.requireView().findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Holds only when the titles equal the given ones in the same order and number, so a row that
     * is missing, added or moved keeps it false.
     */
    private fun carregada(lista: RecyclerView, vararg titulos: String) {
        esperar { lista.titulos() == titulos.toList() }
    }

    @Test
    fun categoriaListaOsMangasDaTag() {
        val main = abrirMain()
        // Index 0 is the first category card, which the next assertion expects to be Ação.
        main.findViewById<RecyclerView>(R.id.recycler_categoria).tocar(0)
        assertEquals("Ação", main.tela.requireView().findViewById<TextView>(R.id.text_categoria).text.toString())
        carregada(main.lista(R.id.recycler_categoria), "Blade of Dawn", "Dawn Chronicles")
        // Once rows are in, neither the loading layout nor the no-internet text may still be
        // visible.
        assertFalse(main.visivel(R.id.progress_layout))
        assertFalse(main.visivel(R.id.text_noInternet))
        main.lista(R.id.recycler_categoria).tocar(0)
        assertEquals(R.id.mangaDetalheFragment, main.nav.currentDestination!!.id)
    }

    @Test
    fun semServidorMostraSemInternet() {
        // Port 1 on the loopback address, where no server is expected to listen, so the list's
        // requests cannot connect.
        System.setProperty("mangadex.url", "http://127.0.0.1:1/")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RecyclerView>(R.id.recycler_categoria).tocar(1)
        // A failed load must end with the no-internet text shown and the spinner hidden, not left
        // loading.
        esperar { main.visivel(R.id.text_noInternet) }
        assertFalse(main.visivel(R.id.progress_layout))
    }

    @Test
    fun tipoGrupoListaOTipoEscolhido() {
        val main = abrirMain()
        main.findViewById<TextView>(R.id.textshow_completos).performClick()
        carregada(main.lista(R.id.recycler_tipo_grupo), "Sakura School Days", "Midnight Spirits")
        // Back on Home, the novos capítulos link is looked up again and waited for before it is
        // clicked.
        main.nav.popBackStack()
        esperar { main.findViewById<TextView>(R.id.textshow_novoscapitulos) != null }
        main.findViewById<TextView>(R.id.textshow_novoscapitulos).performClick()
        carregada(main.lista(R.id.recycler_tipo_grupo), "Blade of Dawn", "Sakura School Days", "Another World Chef", "Hero Academy Zero")
        // Index 2 is the third row, Another World Chef in the list just checked.
        main.lista(R.id.recycler_tipo_grupo).tocar(2)
        assertEquals("Another World Chef", main.mangaAberto)
    }

    @Test
    fun grupoQuatroAbasEPesquisaNaBarra() {
        val main = abrirMain()
        main.nav.navigate(R.id.nav_grupo)
        esperar { true }
        val abas = main.tela.requireView().findViewById<TabLayout>(R.id.tablayout)
        // The tab labels in order; the ViewPager2 pages below follow the same order, one list per
        // tab.
        assertEquals(listOf("Novos capítulos", "Novos mangás", "Recomendados", "Todos"), (0 until abas.tabCount).map { abas.getTabAt(it)!!.text })
        val esperado = listOf(
            R.id.recycler_recem_adicionado to listOf("Blade of Dawn", "Sakura School Days", "Another World Chef", "Hero Academy Zero"),
            R.id.recycler_novos_mangas to listOf("Another World Chef", "Blade of Dawn", "Sakura School Days", "Midnight Spirits", "Dawn Chronicles"),
            R.id.recycler_recomendado to listOf("Hero Academy Zero", "Sakura School Days", "Another World Chef", "Blade of Dawn", "Midnight Spirits", "Dawn Chronicles"),
            R.id.recycler_manga to listOf("Another World Chef", "Blade of Dawn", "Dawn Chronicles", "Midnight Spirits", "Sakura School Days"))
        val paginas = main.tela.requireView().findViewById<ViewPager2>(R.id.viewpager2)
        esperado.forEachIndexed { i, (lista, titulos) ->
            paginas.currentItem = i
            esperar { main.findViewById<RecyclerView>(lista)?.titulos() == titulos }
        }
        main.findViewById<RecyclerView>(R.id.recycler_manga).tocar(1)
        assertEquals("Blade of Dawn", main.mangaAberto)
        main.nav.popBackStack()
        esperar { true }

        val busca = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // The toolbar's search item is expanded first, then the query goes through its SearchView;
        // true as setQuery's second argument submits it.
        busca.expandActionView()
        (busca.actionView as SearchView).setQuery("chef", true)
        esperar { true }
        // Submitting must open the search destination. "chef" finds Another World Chef because
        // ServidorMangaDex lowercases both sides when it filters by title.
        assertEquals(R.id.pesquisaFragment, main.nav.currentDestination!!.id)
        carregada(main.lista(R.id.recycler_pesquisa), "Another World Chef")
    }

    @Test
    fun pesquisaNovaBuscaENaoEncontrado() {
        val main = abrirMain()
        // The query is in capitals and must still find Blade of Dawn, since the server compares
        // titles in lower case.
        main.findViewById<SearchView>(R.id.searchview).setQuery("BLADE", true)
        carregada(main.lista(R.id.recycler_pesquisa), "Blade of Dawn")
        assertFalse(main.visivel(R.id.text_manganotfound))

        val campo = main.tela.requireView().findViewById<SearchView>(R.id.searchview)
        // A query that no title contains: the not-found text must show and the list must end with
        // no mangas.
        campo.setQuery("nada disso", true)
        esperar { main.visivel(R.id.text_manganotfound) }
        assertEquals(0, main.lista(R.id.recycler_pesquisa).mangas().size)

        // A new search after an empty one must hide the not-found text again.
        campo.setQuery("sakura", true)
        carregada(main.lista(R.id.recycler_pesquisa), "Sakura School Days")
        assertFalse(main.visivel(R.id.text_manganotfound))
        main.lista(R.id.recycler_pesquisa).tocar(0)
        assertEquals(R.id.mangaDetalheFragment, main.nav.currentDestination!!.id)
    }

    @Test
    fun rodapeMostraCarregandoOuErroComTentarDeNovo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var tentativas = 0
        // The retry callback only counts its calls, so the click below can be checked as exactly
        // one retry.
        val rodape = MangaLoadStateAdapter { tentativas++ }
        val lista = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = rodape }
        activity.setContentView(FrameLayout(activity).apply { addView(lista) })

        // LoadStateAdapter shows one row for Loading or Error and none for NotLoading, hence a
        // child count of 1.
        rodape.loadState = LoadState.Loading
        esperar { lista.childCount == 1 }
        assertTrue(lista.getChildAt(0).findViewById<View>(R.id.progress_layout).visibility == View.VISIBLE)
        assertTrue(lista.getChildAt(0).findViewById<View>(R.id.layout_error).visibility == View.GONE)

        // The change to Error keeps the single row, and the child is fetched again before its
        // views are checked.
        rodape.loadState = LoadState.Error(RuntimeException("falhou"))
        esperar { true }
        val item = lista.getChildAt(0)
        assertTrue(item.findViewById<View>(R.id.progress_layout).visibility == View.GONE)
        assertTrue(item.findViewById<View>(R.id.layout_error).visibility == View.VISIBLE)
        item.findViewById<View>(R.id.button_retry).performClick()
        assertEquals(1, tentativas)
    }
}

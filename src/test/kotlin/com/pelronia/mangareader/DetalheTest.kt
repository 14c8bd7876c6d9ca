/*
 * Robolectric tests of the manga detail screen against the MangaDex replacement: its header and
 * favourite button, the description tab with covers and same-genre mangas, the chapters tab
 * leading into the reader, a manga with no chapters, and the zoom activity. Each detail is reached
 * as a user would reach it, by tapping a row of Home's new-mangas list. The tabs are ViewPager2
 * pages found in the detail's child fragment manager.
 */
package com.pelronia.mangareader

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import at.blogc.android.views.ExpandableTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.ui.main.MainActivity
import com.pelronia.mangareader.ui.mangadetalhe.MangaDetalheFragment
import com.pelronia.mangareader.ui.zoom.ZoomImageActivity
import com.pelronia.mangareader.util.SingletonHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetalheTest {

    /** Opens the detail of the manga at [posicao] of Home's "new mangas" row. */
    private fun abrirDetalhe(posicao: Int): MainActivity {
        val main = abrirMain()
        main.findViewById<RecyclerView>(R.id.recycler_novos_mangas).tocar(posicao)
        // Waiting for the view as well as the fragment type matters, because navigation switches
        // the fragment before its view is created.
        esperar { main.tela is MangaDetalheFragment && main.tela.view != null }
        return main
    }

    private fun MainActivity.aba(posicao: Int): View {
        findViewById<ViewPager2>(R.id.viewpager2).currentItem = posicao
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // when ids are not overridden.
        esperar { tela.childFragmentManager.findFragmentByTag("f$posicao")?.view != null }
        return tela.childFragmentManager.findFragmentByTag("f$posicao")!!.requireView()
    }

    private fun MainActivity.textos(lista: RecyclerView, id: Int) =
        (0 until lista.childCount).map { lista.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun detalheMostraMangaEFavoritoAlterna() {
        val main = abrirDetalhe(1)
        assertEquals("Blade of Dawn", main.findViewById<TextView>(R.id.text_titulo).text.toString())
        val tags = main.findViewById<RecyclerView>(R.id.recycler_tags)
        assertEquals(listOf("Action", "Adventure", "Fantasy"), main.textos(tags, R.id.genero))
        val abas = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Descrição", "Capítulos"), (0 until abas.tabCount).map { abas.getTabAt(it)!!.text })

        val dao = favoritos()
        val fab = main.findViewById<FloatingActionButton>(R.id.fabFavorito)
        // The test waits for the unselected icon before the first tap, because the icon shows that
        // state only once the favourite state has loaded. The shadow compares the resource the
        // drawable was created from.
        esperar { shadowOf(fab.drawable).createdFromResId == R.drawable.ic_favorito_nao_selecionado }
        fab.performClick()
        esperar { shadowOf(fab.drawable).createdFromResId == R.drawable.ic_favorito_selecionado }
        assertEquals("Mangá adicionado aos favoritos", ShadowToast.getTextOfLatestToast())
        // The DAO now holds just the opened manga's id.
        assertEquals(listOf("a0000000-0000-4000-8000-000000000001"), runBlocking { dao.getFavoritos().first() }.map { it.idManga })

        fab.performClick()
        esperar { shadowOf(fab.drawable).createdFromResId == R.drawable.ic_favorito_nao_selecionado }
        assertEquals("Mangá removido dos favoritos", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { dao.getFavoritos().first() }.isEmpty())
    }

    @Test
    fun descricaoExpandeArtesAbremZoomEMesmoGenero() {
        val main = abrirDetalhe(1)
        val aba = main.aba(0)
        val texto = aba.findViewById<ExpandableTextView>(R.id.expandableTextView)
        assertEquals("A young swordsman leaves his village to face the dawn.", texto.text.toString())
        aba.findViewById<View>(R.id.image_expandir).performClick()
        esperar { texto.isExpanded }

        val artes = aba.findViewById<RecyclerView>(R.id.recycler_arte)
        // Covers are listed with volume 2 first, and a tap on the first row sends that row's own
        // cover address to the zoom screen.
        esperar { artes.childCount == 2 }
        assertEquals(listOf("Volume 2", "Volume 1"), main.textos(artes, R.id.text_volume))
        artes.getChildAt(0).performClick()
        // nextStartedActivity returns the intent the fragment started, without launching that
        // activity.
        val zoom = shadowOf(main).nextStartedActivity
        assertEquals(ZoomImageActivity::class.java.name, zoom.component!!.className)
        assertEquals("https://uploads.mangadex.org/covers/a0000000-0000-4000-8000-000000000001/capa1-v2.jpg", zoom.getStringExtra("url"))

        val genero = aba.findViewById<RecyclerView>(R.id.recycler_genero_semelhante)
        // The same-genre row includes the open manga itself. Tapping position 1 reopens the detail
        // destination with Dawn Chronicles as its manga.
        esperar { genero.titulos() == listOf("Blade of Dawn", "Dawn Chronicles") }
        genero.tocar(1)
        esperar { main.mangaAberto == "Dawn Chronicles" }
        assertEquals(R.id.mangaDetalheFragment, main.nav.currentDestination!!.id)
    }

    @Test
    fun capitulosComPaginasAbremOLeitor() {
        val main = abrirDetalhe(1)
        val lista = main.aba(1).findViewById<RecyclerView>(R.id.recycler_capitulos)
        esperar { lista.childCount == 2 }
        assertEquals(listOf("Capítulo 2", "Capítulo 1"), main.textos(lista, R.id.text_capitulo))
        assertEquals(listOf("https://flagcdn.com/40x30/br.png", "https://flagcdn.com/40x30/us.png"),
            (0 until 2).map { lista.getChildAt(it).findViewById<SimpleDraweeView>(R.id.image_pais).uri() })

        // mostrarAds is set to true before the tap, and the reader screen is expected to clear it.
        SingletonHelper.mostrarAds = true
        lista.getChildAt(0).performClick()
        esperar { main.nav.currentDestination!!.id == R.id.leitorFragment && main.tela.view != null }
        // The chapter reaches the reader as a parcelled Capitulos.Data under "capitulo", so this
        // also checks the round trip through writeToParcel and its constructor.
        assertEquals("2", main.tela.requireArguments().getParcelable<Capitulos.Data>("capitulo")!!.atributos.numeroCapitulo)
        assertEquals("Capítulo 2", main.findViewById<TextView>(R.id.text_capitulo).text.toString())
        val paginas = main.findViewById<RecyclerView>(R.id.recycler_leitor)
        esperar { paginas.childCount == 2 }
        // Page addresses join the server base, "data-saver", the chapter hash and each dataSaver
        // file name. The trailing slash is stripped from the base before joining.
        val base = Servidor.apontar().removeSuffix("/")
        assertEquals(listOf("$base/data-saver/hash02/1.jpg", "$base/data-saver/hash02/2.jpg"),
            (0 until 2).map { paginas.getChildAt(it).findViewById<SimpleDraweeView>(R.id.image_leitor).uri() })
        // The bottom bar is hidden while the reader is shown and visible again once the reader is
        // popped.
        assertEquals(View.GONE, main.findViewById<BottomNavigationView>(R.id.bottom_nav).visibility)
        assertFalse(SingletonHelper.mostrarAds)

        main.nav.popBackStack()
        esperar { true }
        assertEquals(View.VISIBLE, main.findViewById<BottomNavigationView>(R.id.bottom_nav).visibility)
    }

    @Test
    fun mangaSemCapitulosMostraAviso() {
        // Position 3 of the new-mangas row is a manga with no chapters, so the chapters tab shows
        // its notice and an empty list.
        val main = abrirDetalhe(3)
        val aba = main.aba(1)
        esperar { aba.findViewById<View>(R.id.text_semcapitulo).visibility == View.VISIBLE }
        assertEquals(0, aba.findViewById<RecyclerView>(R.id.recycler_capitulos).childCount)
    }

    @Test
    fun zoomMostraAUrlEFechaAoToque() {
        // apontar returns the base with its trailing slash, so the page path is appended directly.
        // The activity is built on its own, with only the "url" extra.
        val url = Servidor.apontar() + "data-saver/hash01/1.jpg"
        val zoom = Robolectric.buildActivity(ZoomImageActivity::class.java, Intent().putExtra("url", url)).setup().get()
        val imagem = zoom.findViewById<ImageView>(R.id.image_zoom)
        // Once the drawable has loaded, a tap on the image's parent must finish the activity.
        esperar { imagem.drawable != null }
        (imagem.parent as View).performClick()
        assertTrue(zoom.isFinishing)
    }
}

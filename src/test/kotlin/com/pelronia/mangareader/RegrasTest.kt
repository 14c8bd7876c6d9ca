/*
 * Checks the app's data rules against the replacement MangaDex server. It covers how the three
 * paging sources turn offsets into keys, end a list, drop chapters and report failures, and which
 * key a refresh restarts from. It also checks how a chapter's language becomes a flag URL, that a
 * manga without a cover still gets a card, and that navigation arguments survive a parcel round
 * trip. servico runs Servidor.apontar before AppModule builds the Retrofit service, the same order
 * semServidorAPaginaEhErro keeps when it sets mangadex.url itself. pagina casts a result to Page,
 * so an Error where a page is expected fails the test with a ClassCastException.
 */
package com.pelronia.mangareader

import android.os.Bundle
import android.os.Parcel
import android.widget.FrameLayout
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.pelronia.mangareader.adapter.CapitulosAdapter
import com.pelronia.mangareader.adapter.MangasAdapter
import com.pelronia.mangareader.adapter.MangasHorizontalAdapter
import com.pelronia.mangareader.data.db.model.Categoria
import com.pelronia.mangareader.data.network.MangaService
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.paging.CapituloPagingSource
import com.pelronia.mangareader.data.network.paging.MangaPagingSource
import com.pelronia.mangareader.data.network.paging.PesquisaPagingSource
import com.pelronia.mangareader.di.module.AppModule
import com.pelronia.mangareader.ui.categoria.CategoriaFragmentArgs
import com.pelronia.mangareader.ui.main.MainActivity
import com.pelronia.mangareader.ui.mangadetalhe.MangaDetalheFragmentArgs
import com.pelronia.mangareader.ui.mangadetalhe.leitor.LeitorFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegrasTest {

    private fun servico(): MangaService {
        Servidor.apontar()
        return AppModule.provideMangaService(AppModule.provideMangaRetrofit())
    }

    private fun <T : Any> pagina(resultado: LoadResult<Int, T>) = resultado as LoadResult.Page<Int, T>

    /**
     * The English title of each manga, or null where its title map has no "en" entry.
     */
    private fun titulos(p: LoadResult.Page<Int, Manga.Data>) = p.data.map { it.atributos.titulo["en"] }

    @Test
    fun chavesDePaginacaoEFimDaLista() = runBlocking {
        val fonte = MangaPagingSource(servico(), "novosmangas", "")
        val primeira = pagina(fonte.load(LoadParams.Refresh(null, 2, false)))
        assertEquals(listOf("Another World Chef", "Blade of Dawn"), titulos(primeira))
        // Keys are offsets: a Refresh without a key starts at 0, so there is no prevKey and
        // nextKey is 0 + 2.
        assertEquals(null to 2, primeira.prevKey to primeira.nextKey)
        // The low-resolution URL is the covers path with the manga id and the cover file name,
        // followed by .512.jpg.
        assertEquals("https://uploads.mangadex.org/covers/${primeira.data[1].id}/capa1.jpg.512.jpg", primeira.data[1].urlCapaLow)

        val terceira = pagina(fonte.load(LoadParams.Append(4, 2, false)))
        assertEquals(listOf("Dawn Chronicles"), titulos(terceira))
        // Offset 4 with loadSize 2 gives prevKey 4 − 2 = 2 and nextKey 4 + 2 = 6. Only one manga
        // is left there, yet nextKey is still set, so a short page does not end the list.
        assertEquals(2 to 6, terceira.prevKey to terceira.nextKey)
        // Offset 6 is past the last manga; only an empty page with no nextKey ends the list.
        val fim = pagina(fonte.load(LoadParams.Append(6, 2, false)))
        assertTrue(fim.data.isEmpty())
        assertNull(fim.nextKey)

        // "recentes" pages the chapter list and shows the mangas those chapters belong to, less the excluded tag
        val recentes = pagina(MangaPagingSource(servico(), "recentes", "").load(LoadParams.Append(3, 3, false)))
        assertEquals(listOf("Another World Chef", "Hero Academy Zero"), titulos(recentes))

        val pesquisa = PesquisaPagingSource("chronicles", servico())
        assertEquals(listOf("Dawn Chronicles"), titulos(pagina(pesquisa.load(LoadParams.Refresh(null, 25, false)))))
        // Finding no match also ends the list: an empty page without nextKey.
        val nada = pagina(PesquisaPagingSource("nada disso", servico()).load(LoadParams.Refresh(null, 25, false)))
        assertTrue(nada.data.isEmpty())
        assertNull(nada.nextKey)
    }

    @Test
    fun capitulosSemPaginasSaoDescartados() = runBlocking {
        val fonte = CapituloPagingSource(servico(), "a0000000-0000-4000-8000-000000000001")
        // newest first: chapter 3 has no data-saver pages and is dropped, the key still steps by loadSize
        val primeira = pagina(fonte.load(LoadParams.Refresh(null, 2, false)))
        assertEquals(listOf("2"), primeira.data.map { it.atributos.numeroCapitulo })
        assertEquals(null to 2, primeira.prevKey to primeira.nextKey)
        assertEquals(listOf("1"), pagina(fonte.load(LoadParams.Append(2, 2, false))).data.map { it.atributos.numeroCapitulo })
        // a page left empty by the filter does not end the paging: the older chapters follow
        val vazia = pagina(fonte.load(LoadParams.Refresh(null, 1, false)))
        // With loadSize 1, only the newest chapter is fetched and then dropped, so the page is
        // empty while nextKey is 0 + 1 = 1.
        assertEquals(emptyList<Capitulos.Data>() to 1, vazia.data to vazia.nextKey)
        // a request the server refuses is an error, not an empty last page
        assertTrue(fonte.load(LoadParams.Refresh(null, 101, false)) is LoadResult.Error)
    }

    /** The keys a list of two pages of two gets back after invalidation, anchored on its first and second page. */
    private suspend fun <T : Any> chavesAoAtualizar(fonte: PagingSource<Int, T>): List<Int?> {
        // Loads offsets 0 and 2 as two pages of two, the state a list would hold before it is
        // invalidated.
        val paginas = listOf(pagina(fonte.load(LoadParams.Refresh(null, 2, false))), pagina(fonte.load(LoadParams.Append(2, 2, false))))
        val config = PagingConfig(pageSize = 2, initialLoadSize = 2)
        // Anchor 0 lies in the first page, and anchor paginas[0].data.size is the first item of
        // the second page. With no leading placeholders, these positions index the loaded items
        // directly.
        return listOf(0, paginas[0].data.size).map { fonte.getRefreshKey(PagingState(paginas, it, config, 0)) }
    }

    @Test
    fun atualizarRecomecaNaPaginaDaAncora() = runBlocking {
        // Every source must restart from the anchor page's own offset: 0 for the first page and 2
        // for the second, not the first page's null prevKey or any nextKey.
        assertEquals(listOf(0, 2), chavesAoAtualizar(MangaPagingSource(servico(), "todosmangas", "")))
        assertEquals(listOf(0, 2), chavesAoAtualizar(PesquisaPagingSource("o", servico())))
        assertEquals(listOf(0, 2), chavesAoAtualizar(CapituloPagingSource(servico(), "a0000000-0000-4000-8000-000000000001")))
    }

    @Test
    fun semServidorAPaginaEhErro() = runBlocking {
        // Nothing is expected to listen on port 1, so each source's load must come back as
        // LoadResult.Error rather than as a page or a thrown exception.
        System.setProperty("mangadex.url", "http://127.0.0.1:1/")
        val servico = AppModule.provideMangaService(AppModule.provideMangaRetrofit())
        assertTrue(MangaPagingSource(servico, "todosmangas", "").load(LoadParams.Refresh(null, 5, false)) is LoadResult.Error)
        assertTrue(CapituloPagingSource(servico, "x").load(LoadParams.Refresh(null, 5, false)) is LoadResult.Error)
        assertTrue(PesquisaPagingSource("x", servico).load(LoadParams.Refresh(null, 5, false)) is LoadResult.Error)
    }

    /** [adapter]'s rows alone on MainActivity's screen. */
    private fun emLista(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lista = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // setContentView replaces the activity's own layout, so only this list is on screen.
        activity.setContentView(FrameLayout(activity).apply { addView(lista) })
        return lista
    }

    @Test
    fun idiomaViraCodigoDaBandeira() {
        // One language per row, mixing region forms (pt-br, es-la) with bare ones, so each kind of
        // mapping to a flag code is exercised.
        val idiomas = listOf("pt-br", "en", "es-la", "fa", "he", "fr")
        val capitulos = idiomas.mapIndexed { i, idioma ->
            Capitulos.Data("c$i", Capitulos.Atributos("$i", "h", listOf("1.jpg"), idioma), emptyList())
        }
        val adapter = CapitulosAdapter(object : CapitulosAdapter.CapitulosListener {
            override fun onClickCapitulo(capitulo: Capitulos.Data) {}
        })
        val lista = emLista(adapter)
        // submitData needs a lifecycle; lista's context is the MainActivity that emLista built.
        adapter.submitData((lista.context as MainActivity).lifecycle, PagingData.from(capitulos))
        esperar { lista.childCount == idiomas.size }
        // Expected codes in row order: pt-br gives br, es-la gives es, en gives us, fa gives ir,
        // he gives il, and fr stays fr. Each code goes into the 40x30 flagcdn image URL.
        assertEquals(listOf("br", "us", "es", "ir", "il", "fr").map { "https://flagcdn.com/40x30/$it.png" },
            (0 until idiomas.size).map { lista.getChildAt(it).findViewById<SimpleDraweeView>(R.id.image_pais).uri() })
    }

    /** A manga whose cover request was refused has no cover URL: its card still shows, in the paged and Home lists. */
    @Test
    fun mangaSemCapaMostraOCartao() = runBlocking {
        // Takes a real manga from the server and clears both cover URLs, so the only difference is
        // the missing cover.
        val manga = pagina(MangaPagingSource(servico(), "todosmangas", "").load(LoadParams.Refresh(null, 1, false)))
            .data.single().copy(urlCapa = null, urlCapaLow = null)
        val paginada = MangasAdapter(object : MangasAdapter.MangaListener { override fun onClickManga(manga: Manga.Data) {} })
        val lista = emLista(paginada)
        paginada.submitData((lista.context as MainActivity).lifecycle, PagingData.from(listOf(manga)))
        // The only check is that one row is laid out, here for the paged adapter and below for the
        // Home one, even though the cover URLs are null.
        esperar { lista.childCount == 1 }
        val horizontal = MangasHorizontalAdapter(object : MangasHorizontalAdapter.MangaHorizontalListener { override fun onClickManga(manga: Manga.Data) {} })
        val linha = emLista(horizontal)
        // The Home adapter takes a plain list through submitList instead of PagingData.
        horizontal.submitList(listOf(manga))
        esperar { linha.childCount == 1 }
    }

    /** Writes the arguments' bundle to a parcel and reads it back, as the system does on recreation. */
    private fun atravessar(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        // Writing leaves the position at the end, so it is rewound before reading. The class
        // loader lets readBundle rebuild the app's own classes, and recycle returns the parcel to
        // its pool.
        parcel.setDataPosition(0)
        return parcel.readBundle(javaClass.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun argumentosDeNavegacaoIdaEVolta() = runBlocking {
        val manga = MangaPagingSource(servico(), "todosmangas", "").load(LoadParams.Refresh(null, 1, false))
            .let { pagina(it).data.single() }
        // The manga must carry a cover URL and tags, so the round trip covers those fields with
        // values rather than null or empty.
        assertTrue(manga.urlCapa != null && manga.atributos.tags.isNotEmpty())
        // Equality after the round trip requires every field the arguments carry to have been
        // written and read back.
        assertEquals(manga, MangaDetalheFragmentArgs.fromBundle(atravessar(MangaDetalheFragmentArgs(manga).toBundle())).dadosManga)

        val categoria = Categoria("Ação", R.drawable.acao, "391b0423-d847-456f-aff0-8b0cfc03066b")
        assertEquals(categoria, CategoriaFragmentArgs.fromBundle(atravessar(CategoriaFragmentArgs(categoria).toBundle())).categoria)

        // The chapter belongs to the same manga: the first of a page of five.
        val capitulo = pagina(CapituloPagingSource(servico(), manga.id).load(LoadParams.Refresh(null, 5, false))).data.first()
        assertEquals(capitulo, LeitorFragmentArgs.fromBundle(atravessar(LeitorFragmentArgs(capitulo).toBundle())).capitulo)
    }
}

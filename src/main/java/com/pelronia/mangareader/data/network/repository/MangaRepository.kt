/*
 * Wraps MangaService for the UI, offering Paging 3 LiveData streams for manga lists, chapters and
 * search, plus suspend calls that each return a whole list. Each list call except getListaArtes
 * passes the Manga response through mangaWithCovers, which sends a second request for cover art
 * and writes the cover URLs into the items before returning them. Failures are absorbed: an
 * unsuccessful response or an exception becomes an empty list, or null for the chapter base URL.
 * Callers therefore cannot tell an empty result from a failed one.
 */
package com.pelronia.mangareader.data.network.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.pelronia.mangareader.data.network.MangaService
import com.pelronia.mangareader.data.network.model.Capa
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.paging.CapituloPagingSource
import com.pelronia.mangareader.data.network.paging.MangaPagingSource
import com.pelronia.mangareader.data.network.paging.PesquisaPagingSource
import com.pelronia.mangareader.util.TAG_BOYSLOVE
import com.pelronia.mangareader.util.TIPO_MANGA_COMPLETO
import com.pelronia.mangareader.util.TIPO_MANGA_NOVOS

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class MangaRepository@Inject constructor(private val service: MangaService) {



     /**
      * With pages of 25 and maxSize 100, the pager keeps about four pages in memory and drops
      * distant ones while scrolling. categoriaHashId defaults to an empty string and is passed to
      * the source unchanged.
      */
     fun getMangasPaging(tipoRequest: String, categoriaHashId: String= ""): LiveData<PagingData<Manga.Data>> {
        val config = PagingConfig(
            pageSize = 25,
            initialLoadSize = 25,
            maxSize = 100,
            enablePlaceholders = false
        )
        // A factory, not an instance, because the Pager builds a fresh source after each
        // invalidation. The first load also takes one page, so the sources' offset keys step by
        // pageSize throughout.
        val mangaPagingSource = { MangaPagingSource(service, tipoRequest, categoriaHashId) }
        return Pager(config = config, pagingSourceFactory = mangaPagingSource).liveData
    }

    /**
     * Pages of 30 under maxSize 100 mean that about three loaded pages (90 chapters) are kept at
     * once.
     */
    fun getCapitulosPaging(idManga: String): LiveData<PagingData<Capitulos.Data>>{
        val config = PagingConfig(
            pageSize = 30,
            initialLoadSize = 30,
            maxSize = 100,
            enablePlaceholders = false
        )
        val capitulosPagingSource = { CapituloPagingSource(service, idManga) }
        return Pager(config = config, pagingSourceFactory = capitulosPagingSource).liveData
    }

    /**
     * Each call builds its own Pager, so a new query gives a new stream rather than updating an
     * existing one.
     */
    fun getPesquisaPaging(pesquisa: String): LiveData<PagingData<Manga.Data>>{
        val config = PagingConfig(
            pageSize = 25,
            initialLoadSize = 25,
            maxSize = 100,
            enablePlaceholders = false
        )
        val pesquisaPagingSource = {PesquisaPagingSource(pesquisa, service)}
        return Pager(config = config, pagingSourceFactory = pesquisaPagingSource, ).liveData
    }



    /**
     * Always asks for offset 0, so this returns only the first limite items. Both branches pass
     * "safe" and TAG_BOYSLOVE.
     */
    suspend fun getMangas(tipoRequest: String, limite: Int): List<Manga.Data>{
        try {
            // Any tipoRequest other than TIPO_MANGA_COMPLETO, including an unknown one, falls
            // through to the "desc" request for new manga.
            val response  = if(tipoRequest == TIPO_MANGA_NOVOS){
                service.novosMangas(limite, 0, "desc", "safe", TAG_BOYSLOVE)
            }else if(tipoRequest == TIPO_MANGA_COMPLETO){
                service.mangasCompletos(limite, 0, "completed", "safe", TAG_BOYSLOVE)
            }else{
                service.novosMangas(limite, 0, "desc", "safe", TAG_BOYSLOVE)
            }
            if(!response.isSuccessful) {
                System.out.println("response not sucess " + response.code())
                return emptyList()
            }
               val manga = mangaWithCovers(response.body())
            System.out.println("response sucess")

            return manga?.dados ?: emptyList()
        }catch(e: Exception){
                e.printStackTrace()
            System.out.println("response crash "+e.cause)
            return emptyList()
        }
    }

    /**
     * Returns null both when the request throws and when the body or its baseUrl is missing.
     */
    suspend fun getBaseUrlCapitulo(idCapitulo: String):String?{
        try{
            return service.getBaseUrlCapitulo(idCapitulo = idCapitulo).body()?.baseUrl
        }catch(exception: Exception){
            return null
        }
    }

    suspend fun getListaArtes(mangaId: String): List<Capa.Data>{
        try {
            // A null body makes the !! throw inside the try, so the caller gets an empty list. At
            // most 100 art entries are requested, in "desc" order.
            return service.getArtes(mangaId, 100, "desc").body()!!.dados

        } catch(exception: Exception){
            exception.printStackTrace()
            return emptyList()
        }
    }
    suspend fun mangasMesmoGenero(tagId: List<String>): List<Manga.Data>{
        try{
            // Asks for up to 25 manga, which matches the default cover limit of 25 in
            // mangaWithCovers.
            val response = service.generosSemelhantes(limite = 25, tagId)
            if(!response.isSuccessful){
                return emptyList()
            }
            return mangaWithCovers(response.body())?.dados ?: emptyList()

        }catch(exception: Exception){
            return emptyList()
        }
    }

    suspend fun getMangasFavoritos(idsManga: List<String>): List<Manga.Data>{
        try {

            val response : Response<Manga> = service.mangasFavoritos(limite= 100, idsManga)

            if(!response.isSuccessful){

                return emptyList()
            }


            // The cover limit of 100 matches the 100 manga requested, so every favourite can
            // receive its cover.
            return mangaWithCovers(response.body(), 100)?.dados ?: emptyList()
        }catch (exception: Exception){
            exception.printStackTrace()
            return emptyList()
        }

    }
    /**
     * Works in two steps: it fetches recent chapters, collects the id of each chapter's "manga"
     * relation, then fetches those manga.
     */
    suspend fun getMangasCapitulosNovos(limite: Int): List<Manga.Data> {
        try {
            val response = service.capitulosRecentementeAdicionados(limite, 0, "desc")
            if (!response.isSuccessful) {
                return emptyList()
            }
            // Ids are not deduplicated. Three chapters, two from manga A and one from B, give [A,
            // A, B].
            val ids = mutableListOf<String>()
            response.body()?.dados?.let { capitulos ->
                for (capitulo in capitulos) {
                    for (relacao in capitulo.relacao) {
                        if (relacao.tipo.equals("manga")) {
                            ids.add(relacao.id)
                        }
                    }
                }
            }
            // The success of this second response is not checked. A null body reaches
            // mangaWithCovers as null, and the call then returns an empty list.
            val response2 = service.getMangasById(limite, ids, TAG_BOYSLOVE).body()

            return mangaWithCovers(response2)?.dados?: emptyList()
        }catch (exception : Exception){
            exception.printStackTrace()
            return emptyList()
        }
    }

    // Looks up the cover art of each manga and fills in its cover URLs
    private suspend fun mangaWithCovers(mangas: Manga?, limite : Int = 25) : Manga?{
        // Collects the ids of every "cover_art" relation across all items so that a single batch
        // request can fetch them.
        val ids = mutableListOf<String>()
        mangas?.dados?.let {
            for (data in it) {
                for (relacao in data.relacao) {
                    if (relacao.tipo.equals("cover_art")) {
                        ids.add(relacao.id)
                    }
                }
            }
        }
        for(id in ids){
            println(id)
        }

        // A null body leaves capas null, and the loop below then treats it as empty, so the items
        // keep their current cover fields.
        val capas = service.getCapas(ids, limite).body()?.dados
        mangas?.dados?.let {
            for (data in it) {
                for (capa in capas ?: emptyList()) {
                    val urlFinal = capa.atributos.urlFinal;
                    for (relacao in data.relacao) {
                        // A cover belongs to an item when the cover's id equals one of that item's
                        // relation ids. The path uses the manga id and the cover's file name, so
                        // manga "m1" with file "a.jpg" gets ".../m1/a.jpg" and a low-resolution
                        // ".../m1/a.jpg.512.jpg".
                        if (relacao.id.equals(capa.id)) {
                            data.urlCapa = "https://uploads.mangadex.org/covers/"+data.id+"/"+urlFinal
                            data.urlCapaLow = "https://uploads.mangadex.org/covers/"+data.id+"/"+urlFinal+".512.jpg"
                        }
                    }
                }
            }
        }
        // The items are changed in place, and the same object is returned, or null when the input
        // was null.
        return mangas
    }

}

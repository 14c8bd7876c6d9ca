/*
 * Loads pages of manga for Paging 3, using item offsets as keys. load picks a MangaService request
 * by tipoRequest and reads the returned mangas. It then gathers the ids of their cover_art
 * relations, fetches those covers in one request and writes a full-size and a low-size cover URL
 * onto each manga. Finally it returns the page with offset-based previous and next keys.
 * getRefreshKey turns the user's scroll anchor back into such an offset.
 */
package com.pelronia.mangareader.data.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pelronia.mangareader.data.network.MangaService
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.util.TAG_BOYSLOVE
import com.pelronia.mangareader.util.TIPO_MANGA_CATEGORIA
import com.pelronia.mangareader.util.TIPO_MANGA_COMPLETO
import com.pelronia.mangareader.util.TIPO_MANGA_NOVOS
import com.pelronia.mangareader.util.TIPO_MANGA_RECENTE
import com.pelronia.mangareader.util.TIPO_MANGA_RECOMENDADO
import com.pelronia.mangareader.util.TIPO_MANGA_TUDO
import java.io.IOException
import retrofit2.HttpException

class MangaPagingSource(
    private val service: MangaService,
    private val tipoRequest: String,
    private val categoriaHashId:String
) :
    PagingSource<Int, Manga.Data>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Manga.Data> {
        try {

            // The first load has no key and starts at offset 0; later keys are item offsets, not
            // page numbers.
            val position = params.key ?: 0
            val loadSize = params.loadSize

            // Each branch yields a Response whose body is read below; an unrecognized tipoRequest
            // gets the same listaMangas call as TIPO_MANGA_TUDO.
            val responseManga = when (tipoRequest) {
                TIPO_MANGA_NOVOS -> service.novosMangas(
                    loadSize, position, "desc", "safe",
                    TAG_BOYSLOVE
                )
                TIPO_MANGA_RECENTE -> {
                    // Recent chapters only reference their manga, so collect the ids and fetch those mangas
                    val resultadosItensIds = mutableListOf<String>()

                    val resultadoCapitulos = service.capitulosRecentementeAdicionados(loadSize, position, "desc")
                        .body()

                    System.out.println("entrou aqui")

                    // A manga with several recent chapters has its id added once per chapter; a
                    // null body leaves the list empty, and getMangasById is still called.
                    resultadoCapitulos?.dados?.map { listItensData ->
                            listItensData.relacao.forEach { item ->
                                if (item.tipo == "manga") {
                                    resultadosItensIds.add(item.id)
                                }
                            }
                        }

                  // Only the chapters are paged by position; this call gets just the collected ids
                  // and loadSize.
                  service.getMangasById(
                      loadSize,
                      resultadosItensIds,
                      TAG_BOYSLOVE
                  )

                }

                TIPO_MANGA_RECOMENDADO -> service.mangasRecomendados(
                    loadSize, position, "desc",
                    TAG_BOYSLOVE
                )
                TIPO_MANGA_TUDO -> service.listaMangas(
                    loadSize, position, "asc", "safe",
                    TAG_BOYSLOVE
                )
                TIPO_MANGA_CATEGORIA -> service.mangasCategoria(
                    loadSize,
                    position,
                    categoriaHashId,
                    "safe",
                    TAG_BOYSLOVE
                )
                TIPO_MANGA_COMPLETO -> service.mangasCompletos(
                    loadSize,
                    position,
                    "completed",
                    "safe",
                    TAG_BOYSLOVE
                )
                else -> {
                    service.listaMangas(
                        loadSize, position, "asc", "safe",
                        TAG_BOYSLOVE
                    )
                }
            }

            // A null body here still lets the cover steps run, but the !! in the returned Page
            // then throws, and the generic catch turns that into LoadResult.Error.
            val resultadoManga = responseManga.body()

            System.out.println("posicao 2 $position")

            val resultadosCapasIds = ArrayList<String>()



            // Every relation of type cover_art adds its id, so a manga with two covers contributes
            // two ids.
            resultadoManga?.dados?.map { item ->
                item.relacao.forEach { relacao ->
                    if (relacao.tipo == "cover_art") {
                        resultadosCapasIds.add(relacao.id)
                    }
                }
            }



            resultadosCapasIds.forEach {
                println(it)
            }


            // All cover ids for this page go out in a single request, with loadSize passed along.
            val responseCapas = service.getCapas(resultadosCapasIds, loadSize)


            val resultadoCapas = responseCapas.body()

            val listaDadosCapas = resultadoCapas?.dados


            // Attach the cover URLs to each manga whose relations reference the cover
            resultadoManga?.dados?.map { mangaData ->
                listaDadosCapas?.map { capaData ->
                    var urlCapa = capaData.atributos.urlFinal
                    // A cover is attached when its id equals any relation id of the manga; the URL
                    // joins the manga id and the cover file name, and the low variant appends
                    // ".512.jpg", so file "x.png" gives "x.png.512.jpg".
                    mangaData.relacao.map { relacao ->
                        if (relacao.id == capaData.id) {
                            mangaData.urlCapa =
                                "https://uploads.mangadex.org/covers/" + mangaData.id + "/" + urlCapa
                            mangaData.urlCapaLow =
                                "https://uploads.mangadex.org/covers/" + mangaData.id + "/" + urlCapa + ".512.jpg"
                        }
                    }
                }
            }


            var mangas = resultadoManga?.dados ?: emptyList()

            // With position 40 and loadSize 20, prevKey is 20 and nextKey 60; position 0 gives no
            // previous page, and an empty result gives no next page, which ends loading.
            return LoadResult.Page(
                mangas,
                if (position == 0) null else position - loadSize,
                if (resultadoManga!!.dados.isEmpty()) null else position + loadSize
            )

        } catch (exception: IOException) {
            // Returning Error rather than throwing lets Paging show an error state and retry this
            // load.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * The offset returned here becomes the key of the refresh load; null, when there is no anchor,
     * makes that load start at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Manga.Data>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Keys are offsets: with pageSize 20, prevKey 20 gives 40, and only nextKey 60 gives 40.
            anchorPage?.prevKey?.plus(state.config.pageSize) ?: anchorPage?.nextKey?.minus(state.config.pageSize)
        }
    }

}

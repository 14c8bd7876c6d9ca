/*
 * Pages manga search results for one query, using item offsets as keys, and fills in each result's
 * cover URLs. Each load fetches one page of search results and collects the ids of their cover_art
 * relations. A second request fetches those covers, and their file names are written onto the
 * matching manga as full and 512 URLs. The previous key steps back one page, and paging stops once
 * the server returns an empty page.
 */
package com.pelronia.mangareader.data.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pelronia.mangareader.data.network.MangaService
import com.pelronia.mangareader.data.network.model.Capa
import com.pelronia.mangareader.data.network.model.Manga

import java.io.IOException

import retrofit2.HttpException

class PesquisaPagingSource(
    private val pesquisa: String,
    private val service: MangaService
) : PagingSource<Int, Manga.Data>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Manga.Data> {
        return try {
            // The first load has no key and starts at offset 0; later keys are offsets this method
            // computed.
            val offset = params.key ?: 0
            val limit = params.loadSize

            val response = service.pesquisarManga(limit, offset, pesquisa)
            val manga = response.body()

            // Obtendo AS IDs das capas
            val ids = mutableListOf<String>()
            // Only cover_art relations are collected, so a manga without one gets no cover URL
            // from this load.
            manga?.let { mangaResponse ->
                mangaResponse.dados.forEach { manga ->
                    manga.relacao.forEach { relacao ->
                        if (relacao.tipo == "cover_art") {
                            ids.add(relacao.id)
                        }
                    }
                }
            }
            ids.map { println(it) }

            // Obtendo todas as capas
            val capasResponse = service.getCapas(ids, limit)
            // Covers come back as a separate list and are matched to manga below by relation id.
            val capas = capasResponse.body()

            // Atualizando relação da capa com o quadrinho
            manga?.apply {
                // Atualizar capa de acordo com a relacao

                dados.forEach { mangaData ->
                    capas?.dados?.forEach { capa ->
                        val urlCapa = capa.atributos.urlFinal
                        // A cover belongs to a manga when one of that manga's relations carries
                        // the cover's id.
                        mangaData.relacao.forEach { relacao ->
                            if (relacao.id == capa.id) {
                                mangaData.urlCapa =
                                    "https://uploads.mangadex.org/covers/${mangaData.id}/$urlCapa"

                                // Same path with a .512.jpg suffix, so cover file a.png gives
                                // a.png.512.jpg.
                                mangaData.urlCapaLow =
                                    "https://uploads.mangadex.org/covers/${mangaData.id}/${urlCapa}.512.jpg"
                            }
                        }
                    }
                }
            }

            // For example, limit 10 at offset 30 gives prevKey 20 and nextKey 40.
            LoadResult.Page(
                data = manga?.dados ?: emptyList(),
                prevKey = if (offset == 0) null else offset - limit,
                nextKey = if (manga!!.dados.isNotEmpty()) offset + limit else null
            )
        } catch (exception: HttpException) {
            // Failures are returned as LoadResult.Error rather than thrown.
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            println("erro = ${exception.cause}")
            println("erro mesage = ${exception.message}")
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Manga.Data>): Int? {
        // With no anchor, refresh gets a null key, and load then restarts at offset 0.
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // Keys are offsets: the anchor page starts one page after its prevKey or one page before its nextKey.
        return page?.prevKey?.plus(state.config.pageSize) ?: page?.nextKey?.minus(state.config.pageSize)
    }
}

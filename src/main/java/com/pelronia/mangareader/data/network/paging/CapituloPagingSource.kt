package com.pelronia.mangareader.data.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pelronia.mangareader.data.network.MangaService
import com.pelronia.mangareader.data.network.model.Capitulos

import java.io.IOException

import retrofit2.HttpException

class CapituloPagingSource(
    private val service: MangaService,
    private val idManga: String
): PagingSource<Int, Capitulos.Data>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Capitulos.Data> {
        return try {
            val offset = params.key ?:0
             // Keys are item offsets starting at 0, and chapters are requested newest first.
             val response = service.listaCapitulos(idManga, params.loadSize, offset,"desc")
            if (!response.isSuccessful) throw HttpException(response)
            val capitulos = response.body()
            // Chapters with an empty listaUrlFinal are dropped, so a page can hold fewer than
            // loadSize items while offsets still step by loadSize.
            val dados = capitulos?.dados.orEmpty().filter {
                    capitulo -> capitulo.atributos.listaUrlFinal.isNotEmpty()
            }

            // With loadSize 20 at offset 40, prevKey is 20 and nextKey 60. Offset 0 has no
            // previous page, and only a page the server returns empty ends paging.
            LoadResult.Page(
                dados,
                prevKey = if (offset == 0) null else offset - params.loadSize,
                nextKey = if (capitulos?.dados.orEmpty().isNotEmpty()) offset + params.loadSize else null

            )
        }catch (exception: IOException){
            LoadResult.Error(exception)
        }catch (exception: HttpException){
            LoadResult.Error(exception)
        }catch(exception: Exception){
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Capitulos.Data>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // Keys are offsets: the anchor page starts one page after its prevKey or one page before its nextKey.
        return page?.prevKey?.plus(state.config.pageSize) ?: page?.nextKey?.minus(state.config.pageSize)
    }
}

/*
 * Gives the app one injected access point to favourites: reads hand back the DAO's Flows
 * unchanged, and suspend writes add or remove entries by manga id.
 */
package com.pelronia.mangareader.data.db.repository

import com.pelronia.mangareader.data.db.dao.FavoritoDao
import com.pelronia.mangareader.data.db.model.Favorito
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton // Para termos uma única instancia do repositorio na aplicação
class FavoritoRepository @Inject constructor(
    private val dao: FavoritoDao
){
    fun getFavoritos() : Flow<List<Favorito>> {
        return dao.getFavoritos()
    }
    fun getFavoritoById(idManga: String) : Flow<List<Favorito>> {
        return dao.getFavoritoById(idManga)
    }
    suspend fun add(idManga: String) {
        val favorito = Favorito(idManga)
        // Only the id is passed to Favorito, so dataAdicionada is set by Favorito itself; its
        // value is printed to standard output before the insert.
        println("data = ${favorito.dataAdicionada}")
        dao.add(favorito)
    }
    suspend fun remover(idManga: String) {
        dao.remover(idManga)
    }
}

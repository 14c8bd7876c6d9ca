/*
 * Room queries over the favoritos table: two observed as Flow, plus suspend insert and delete
 * keyed by idManga.
 */
package com.pelronia.mangareader.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelronia.mangareader.data.db.model.Favorito

import kotlinx.coroutines.flow.Flow

@Dao
interface FavoritoDao {

    @Query("SELECT * FROM favoritos ORDER BY dataAdicionada DESC")
    fun getFavoritos(): Flow<List<Favorito>>

    /**
     * Because idManga is the primary key, this list holds either no rows or one row.
     */
    @Query("SELECT * FROM favoritos WHERE idManga = :idManga")
    fun getFavoritoById(idManga: String): Flow<List<Favorito>>

    /**
     * Adding an existing idManga overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(favorito: Favorito)

    @Query("delete from favoritos where idManga = :idManga")
    suspend fun remover(idManga: String)
}

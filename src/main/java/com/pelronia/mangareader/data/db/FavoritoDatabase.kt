/*
 * Room database with a single table of Favorito rows, reached through the abstract DAO accessor.
 */
package com.pelronia.mangareader.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pelronia.mangareader.data.db.dao.FavoritoDao
import com.pelronia.mangareader.data.db.model.Favorito

@Database(entities = [Favorito::class], version = 2, exportSchema = false)
abstract class FavoritoDatabase : RoomDatabase() {
    abstract fun favoritoDao(): FavoritoDao
}

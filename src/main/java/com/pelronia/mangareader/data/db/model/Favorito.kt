/*
 * Room entity for one favourite manga, keyed by idManga and stamped with the time it was added.
 */
package com.pelronia.mangareader.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "favoritos")
data class Favorito(
    @androidx.room.PrimaryKey @ColumnInfo(name = "idManga")
    val idManga: String,
    @ColumnInfo(defaultValue = "0")
    val dataAdicionada: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "id")
    val id: Int = 0
)

/*
 * Manga category carrying a name, an Int resource value and a tag identifier, made Parcelable by
 * hand so it can be written to and rebuilt from a Parcel.
 */
package com.pelronia.mangareader.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class Categoria(
    val nome: String,
    val imagem: Int,
    val tagHashId: String
) : Parcelable {
    /**
     * Reads string, int, string in the order writeToParcel writes them, and throws if either
     * string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
        parcel.writeInt(imagem)
        parcel.writeString(tagHashId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Categoria> {
        override fun createFromParcel(parcel: Parcel): Categoria {
            return Categoria(parcel)
        }

        override fun newArray(size: Int): Array<Categoria?> {
            return arrayOfNulls(size)
        }
    }
}

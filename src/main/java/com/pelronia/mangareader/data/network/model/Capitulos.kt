/*
 * Gson maps a chapter-list response onto these classes: Capitulos holds the entries, and each Data
 * carries a chapter id, its Atributos and its relations. Data and Atributos implement Parcelable
 * by hand so that a chapter can be passed as a navigation argument; the reader receives it under
 * "capitulo". Each Parcel constructor must read fields in exactly the order its writeToParcel
 * writes them. Data nests Atributos and each Manga.Relacao inline by calling their writeToParcel
 * and CREATOR directly, with no type marker in between, so a change on one side must be mirrored
 * on the other.
 */
package com.pelronia.mangareader.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Capitulos(
    @SerializedName("data") val dados: List<Data>
) {
    data class Data(
        @SerializedName("id") val idCapitulo: String,
        @SerializedName("attributes") val atributos: Atributos,
        @SerializedName("relationships") val relacao: List<Manga.Relacao>
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them: id, atributos, then the count and
         * each relacao.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Atributos.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { Manga.Relacao.CREATOR.createFromParcel(parcel) }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The relation count goes before the items because they are written inline. The
         * constructor's List(size) reads it back, so an empty list writes 0 and restores as empty.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(idCapitulo)
            atributos.writeToParcel(parcel, flags)
            parcel.writeInt(relacao.size)
            for (item in relacao) {
                item.writeToParcel(parcel, flags)
            }
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when unparcelling Data.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * listaUrlFinal holds the file names of the data-saver pages; the reader joins each one to the
     * at-home base URL and hashId.
     */
    data class Atributos(
        @SerializedName("chapter") val numeroCapitulo: String,
        @SerializedName("hash") val hashId: String,
        @SerializedName("dataSaver") val listaUrlFinal: List<String>,
        @SerializedName("translatedLanguage") val traducao: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(numeroCapitulo)
            parcel.writeString(hashId)
            parcel.writeStringList(listaUrlFinal)
            parcel.writeString(traducao)
        }

        companion object CREATOR : Parcelable.Creator<Atributos> {
            override fun createFromParcel(parcel: Parcel): Atributos {
                return Atributos(parcel)
            }

            override fun newArray(size: Int): Array<Atributos?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Models a Gson-deserialized response (a result string, a response string and a list of entries)
 * and makes the whole object tree Parcelable so it can be passed between Android components. Manga
 * holds Data items, and each Data holds one Atributos and a list of Relacao. Atributos holds Tags,
 * and each Tag holds one TagAtributos. Every writeToParcel writes its fields in a fixed order, and
 * the matching Parcel constructor must read them back in exactly that order. Nested objects are
 * written inline through their own writeToParcel, and every list or map is written as its size
 * followed by its elements.
 */
package com.pelronia.mangareader.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Manga(
    @SerializedName("result") val resultado: String,
    @SerializedName("response") val resposta: String,
    @SerializedName("data") val dados: List<Data>
) : Parcelable {
    data class Data(
        @SerializedName("id") val id: String,
        @SerializedName("attributes") val atributos: Atributos,
        @SerializedName("relationships") val relacao: List<Relacao>,
        var urlCapa: String? = null,
        var urlCapaLow: String? = null,
        var posicaoAdicionada: Int = 0
    ) : Parcelable {
        /**
         * Reads fields in the same order as writeToParcel below. Atributos is read inline through
         * its CREATOR rather than readParcelable, because the writer writes no class header.
         * readString()!! throws if a null id was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Atributos.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { Relacao.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            atributos.writeToParcel(parcel, flags)
            // The count must come before the elements so that the constructor's List(readInt())
            // knows how many to read back.
            parcel.writeInt(relacao.size)
            for (item in relacao) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeString(urlCapa)
            parcel.writeString(urlCapaLow)
            parcel.writeInt(posicaoAdicionada)
        }

        /**
         * Android locates a Parcelable's creator through the static CREATOR field, which this
         * named companion provides.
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

    data class Atributos(
        @SerializedName("title") val titulo: Map<String, String>,
        @SerializedName("description") val descricao: Map<String, String>,
        @SerializedName("status") val status: String,
        @SerializedName("contentRating") val tipoConteudo: String,
        @SerializedName("tags") val tags: List<Tags>
    ) : Parcelable {
        /**
         * readString() returns String?, so the maps are built with nullable types and then cast to
         * Map<String, String>, which is why the unchecked-cast warning is suppressed.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            LinkedHashMap<String?, String?>().apply {
                // Each entry is read as key then value. A map {"en" -> "X"} arrives as 1, "en",
                // "X". LinkedHashMap keeps the entries in the order they were written.
                repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) }
            } as Map<String, String>,
            LinkedHashMap<String?, String?>().apply {
                repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) }
            } as Map<String, String>,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { Tags.CREATOR.createFromParcel(parcel) }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The title map is written as its size, then alternating key and value strings. This
            // mirrors the first apply block in the constructor.
            parcel.writeInt(titulo.size)
            for ((key, value) in titulo) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(descricao.size)
            for ((key, value) in descricao) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
            // status and tipoConteudo are both plain strings. Swapping their order here or in the
            // constructor would exchange their values without any error.
            parcel.writeString(status)
            parcel.writeString(tipoConteudo)
            // Each tag is written inline after the count, matching List(readInt()) with
            // Tags.CREATOR in the constructor.
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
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

    data class Tags(
        @SerializedName("id") val id: String,
        @SerializedName("attributes") val conteudo: TagAtributos
    ): Parcelable {
        /**
         * The id is read first and then the nested TagAtributos inline, matching writeToParcel's
         * order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            TagAtributos.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            conteudo.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Tags> {
            override fun createFromParcel(parcel: Parcel): Tags {
                return Tags(parcel)
            }

            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TagAtributos(
        @SerializedName("name") val genero: Map<String, String>
    ) : Parcelable {
        /**
         * Uses the same nullable-map-then-cast pattern as Atributos, for the single genero map.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            LinkedHashMap<String?, String?>().apply {
                repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) }
            } as Map<String, String>
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(genero.size)
            for ((key, value) in genero) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<TagAtributos> {
            override fun createFromParcel(parcel: Parcel): TagAtributos {
                return TagAtributos(parcel)
            }

            override fun newArray(size: Int): Array<TagAtributos?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Relacao(
        @SerializedName("id") val id: String,
        @SerializedName("type") val tipo: String
    ) : Parcelable {
        /**
         * Both strings must be non-null when read back, because !! throws otherwise.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(tipo)
        }

        companion object CREATOR : Parcelable.Creator<Relacao> {
            override fun createFromParcel(parcel: Parcel): Relacao {
                return Relacao(parcel)
            }

            override fun newArray(size: Int): Array<Relacao?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The entry point for unparcelling the whole tree. It reads the two strings, then the count,
     * then that many Data entries, each of which recursively reads its nested objects.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultado)
        parcel.writeString(resposta)
        parcel.writeInt(dados.size)
        // Each Data writes its full subtree here, so a round trip restores every nested object in
        // its original order.
        for (item in dados) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Manga> {
        override fun createFromParcel(parcel: Parcel): Manga {
            return Manga(parcel)
        }

        override fun newArray(size: Int): Array<Manga?> {
            return arrayOfNulls(size)
        }
    }
}

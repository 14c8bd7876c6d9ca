/*
 * Gson model of a cover-list response: a top-level object with result, response and total, plus a
 * data array whose entries carry an id, type and attributes.
 */
package com.pelronia.mangareader.data.network.model

import com.google.gson.annotations.SerializedName

data class Capa(
    @SerializedName("result")
    val result: String,
    @SerializedName("response")
    val response: String,
    @SerializedName("data")
    val dados: List<Data>,
    @SerializedName("total")
    val total: String
) {

    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val tipo: String,
        @SerializedName("attributes")
        val atributos: Atributos,
    )
    /**
     * The property urlFinal is read from the JSON key fileName. Gson fills a missing key with null
     * even though these fields are declared non-null.
     */
    data class Atributos (
        @SerializedName("volume")
        val volume: String,
        @SerializedName("fileName")
        val urlFinal: String,
        @SerializedName("description")
        val descricao: String,
    )
}

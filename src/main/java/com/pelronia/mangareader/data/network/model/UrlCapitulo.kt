/*
 * Gson-mapped response holding a result string and a base URL.
 */
package com.pelronia.mangareader.data.network.model

import com.google.gson.annotations.SerializedName

data class UrlCapitulo(
    @SerializedName("result") val result: String,
    @SerializedName("baseUrl") val baseUrl: String
)

/*
 * Declares the manga API's HTTP endpoints for Retrofit. Each suspend function becomes a GET
 * request whose arguments fill query or path parameters. Each returns a Retrofit Response around a
 * model type, so callers must check isSuccessful and a possibly null body themselves. All calls go
 * to one of four paths: /manga, /chapter, /at-home/server/{id} and /cover. The many /manga
 * variants differ only in which filter or order[...] key they send. Every path starts with '/', so
 * Retrofit resolves it against the host of its base URL and drops any path segment that base URL
 * carries.
 */
package com.pelronia.mangareader.data.network

import com.pelronia.mangareader.data.network.model.Capa
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.data.network.model.UrlCapitulo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MangaService {

    // Pesquisar mangás por nomes
    @GET("/manga")
    suspend fun pesquisarManga(
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("title") pesquisa: String
    ): Response<Manga>

    // Lista mangás disponiveis
    @GET("/manga")
    suspend fun listaMangas(
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("order[title]") ordem: String,
        @Query("contentRating[]") tipoConteudo: String,
        @Query("excludedTags[]") excluirTag: String
    ): Response<Manga>

    // Lista mangás mais recentes
    @GET("/manga")
    suspend fun novosMangas(
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("order[createdAt]") ordem: String,
        @Query("contentRating[]") tipoConteudo: String,
        @Query("excludedTags[]") excluirTag: String
    ): Response<Manga>

    //Capitulos recentemente adicionados
    @GET("/chapter")
    suspend fun capitulosRecentementeAdicionados(
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("order[updatedAt]") ordem: String,
    ): Response<Capitulos>

    //Bucar mangás por gêneros
    @GET("/manga")
    suspend fun mangasCategoria(
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("includedTags[]") tagIdCategoria: String,
        @Query("contentRating[]") tipoConteudo: String,
        @Query("excludedTags[]") excluirTag: String
    ): Response<Manga>

    // Lista mangás mais recomendados/populares
    @GET("/manga")
    suspend fun mangasRecomendados(
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("order[followedCount]") ordem: String,
        @Query("excludedTags[]") excluirTag: String
    ): Response<Manga>

    // Lista mangás com gêneros semelhantes
    @GET("/manga")
    suspend fun generosSemelhantes(
        @Query("limit") limite: Int,
        @Query("includedTags[]") tagId: List<String>
    ): Response<Manga>

    // Lista mangás completos
    @GET("/manga")
    suspend fun mangasCompletos(
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("status[]") status: String,
        @Query("contentRating[]") tipoConteudo: String,
        @Query("excludedTags[]") excluirTag: String
    ): Response<Manga>

    // BUSCAR MANGAS POR ID
    @GET("/manga")
    suspend fun mangasFavoritos(
        @Query("limit") limite: Int,
        @Query("ids[]") idsManga: List<String>,
    ): Response<Manga>

    // BUSCAR MANGAS POR ID
    @GET("/manga")
    suspend fun getMangasById(
        @Query("limit") limite: Int,
        @Query("ids[]") mangaIds: List<String>,
        @Query("excludedTags[]") excluirTag: String
    ): Response<Manga>

    // Lista os capitulos de um mangás
    @GET("/chapter")
    suspend fun listaCapitulos(
        @Query("manga") idManga: String,
        @Query("limit") limite: Int,
        @Query("offset") pagina: Int,
        @Query("order[chapter]") ordem: String,
    ): Response<Capitulos>

    // Obtem a URL base das imagens de um capitulo
    @GET("/at-home/server/{idcapitulo}")
    suspend fun getBaseUrlCapitulo(
        @Path("idcapitulo") idCapitulo: String,
    ): Response<UrlCapitulo>

    // Bsucar artes de um mangá
    @GET("/cover")
    suspend fun getArtes(
        @Query("manga[]") idManga: String,
        @Query("limit") limite: Int,
        @Query("order[volume]") ordem: String,
    ): Response<Capa>

    // Buscar capas pelos ids
    @GET("/cover")
    suspend fun getCapas(
        @Query("ids[]") ids: List<String>,
        @Query("limit") limite: Int,
    ): Response<Capa>
}

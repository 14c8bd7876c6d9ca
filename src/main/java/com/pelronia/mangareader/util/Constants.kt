/*
 * Holds app-wide string constants: the MangaDex API and chapter image base URLs, MangaDex tag ids,
 * keys naming which manga or chapter list to show, and Unity Ads identifiers.
 */
package com.pelronia.mangareader.util

// MangaDex Api
const val BASE_URL_MANGADEX = "https://api.mangadex.org/"
// Mangadex Api Tags
const val TAG_ACAO = "391b0423-d847-456f-aff0-8b0cfc03066b"
/**
 * Tag values are UUID strings that must match MangaDex tag ids character for character, so they
 * are kept exactly as given.
 */
const val TAG_AVENTURA = "87cc87cd-a395-47af-b27a-93258283bbc6"
const val TAG_BOYSLOVE = "5920b825-4181-4a17-beeb-9918b0ff7a30"
const val TAG_COMEDIA = "4d32cc48-9f00-4cca-9b5a-a839f0764984"
const val TAG_DRAMA = "b9af3a63-f058-46de-a9a0-e0c13906197a"
const val TAG_ESCOLAR = "caaa44eb-cd40-4177-b930-79d3ef2afe87"
const val TAG_FANTASIA = "cdc58593-87dd-415e-bbc0-2ec27bf404cc"
const val TAG_FULL_COLOR = "f5ba408b-0e7a-484d-8d49-4e9125ac96de"
const val TAG_HAREM = "aafb99c1-7f60-43fa-b75f-fc9502ce29c7"
const val TAG_ISEKAI = "ace04997-f6bd-436e-b261-779182193d3d"
const val TAG_MAGIA = "a1f53773-c69a-4ce5-8cab-fffcd90b1565"
const val TAG_REINCARNACAO = "0bc90acb-ccc1-44ca-a34a-b9f3a73259d0"
const val TAG_ROMANCE = "423e2eae-a7a2-4a8b-ac03-a8351462d71d"
const val TAG_SOBRENATURAL = "eabc5b4c-6aff-42f3-b657-3e90cbd00b75"
const val TAG_SUPER_HEROI = "7064a261-a137-4d3a-8848-2d385de3a99c"
const val TAG_WEB_COMIC = "e197df38-d0e7-43b5-9b09-2842d0c326dd"
// Mangadex chapter images base url
const val BASE_URL_CHAPTER_IMAGE = "https://uploads.mangadex.org/data/"
// Manga list tipos
const val TIPO_MANGA_TUDO = "todosmangas"
/**
 * Each list kind is told apart only by its string, so two of these keys must never share a value.
 */
const val TIPO_MANGA_NOVOS = "novosmangas"
const val TIPO_MANGA_CATEGORIA = "mangascategoria"
const val TIPO_MANGA_COMPLETO = "mangascompletos"
const val TIPO_MANGA_RECOMENDADO = "mangasrecomendados"
const val TIPO_MANGA_RECENTE = "recentes"
// Chapter list tipos
const val TIPO_CAPITULO_RECENTES = "capitulosrecentes"
// Unity Ads ids
const val UNITY_GAME_ID = "YOUR_UNITY_GAME_ID"
/**
 * This is an ad placement id, while UNITY_GAME_ID above identifies the game to Unity Ads.
 */
const val UNITY_INTERSTITIAL = "mangainterstitial"

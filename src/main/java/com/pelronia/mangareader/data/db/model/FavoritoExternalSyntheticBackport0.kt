package com.pelronia.mangareader.data.db.model

/**
 * Empty internal object with no members or behaviour.
 */
internal object FavoritoExternalSyntheticBackport0

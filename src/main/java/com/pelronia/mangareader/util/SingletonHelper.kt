/*
 * Holds a single mutable ads flag, true by default, that every reader of this object shares.
 */
package com.pelronia.mangareader.util

object SingletonHelper {
    var mostrarAds: Boolean = true
}

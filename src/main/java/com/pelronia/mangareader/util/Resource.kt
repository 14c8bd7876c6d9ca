/*
 * Wraps a load result as one of four states, and each state fills only its own field, leaving the
 * others null.
 */
package com.pelronia.mangareader.util

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null,
    val position: Int? = null
) {
    class Sucesso<T>(data: T?) : Resource<T>(data = data)
    class Erro<T>(mensagem: String) : Resource<T>(message = mensagem)
    class Loading<T> : Resource<T>()
    class PositionChanged<T>(position: Int) : Resource<T>(position = position)
}

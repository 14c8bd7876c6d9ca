package com.pelronia.mangareader

import android.os.Looper
import mangadex.ServidorMangaDex
import org.robolectric.Shadows.shadowOf

/** The MangaDex replacement from stubs/, started once per test JVM; the app reaches it through "mangadex.url". */
object Servidor {
    private val servidor: ServidorMangaDex by lazy { ServidorMangaDex.iniciar(0, ServidorMangaDex.DADOS_PADRAO) }

    fun apontar() {
        System.setProperty("mangadex.url", servidor.url())
    }
}

/** Runs the main looper until [pronto] holds, while network and IO threads work; fails after [segundos]. */
fun esperar(segundos: Int = 10, pronto: () -> Boolean) {
    val fim = System.currentTimeMillis() + segundos * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (pronto()) return
        check(System.currentTimeMillis() < fim) { "condition not reached in $segundos s" }
        Thread.sleep(20)
    }
}

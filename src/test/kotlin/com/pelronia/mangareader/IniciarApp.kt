package com.pelronia.mangareader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelronia.mangareader.ui.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): plays the host's part. Robolectric starts MyApp and the launcher activity,
 * which opens MainActivity against the MangaDex replacement; once Home has loaded it prints what
 * each row shows and writes target/home.png. Not part of `mvn test`: run with -Dtest=IniciarApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class IniciarApp {
    @Test
    fun iniciar() {
        Servidor.apontar()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
            .asSubclass(android.app.Activity::class.java), shadowOf(splash).nextStartedActivity).setup().get()
        val linhas = listOf(R.id.recycler_novos_capitulos, R.id.recycler_novos_mangas, R.id.recycler_completos, R.id.recycler_categoria)
            .map { main.findViewById<RecyclerView>(it) }
        esperar(30) { linhas.all { (it.adapter?.itemCount ?: 0) > 0 } }
        Thread.sleep(1000)
        esperar { true }
        linhas.forEach { linha ->
            val textos = (0 until linha.childCount).flatMap { i -> textos(linha.getChildAt(i)) }
            println(main.resources.getResourceEntryName(linha.id) + ": " + textos.joinToString(" | "))
        }
        val raiz = main.window.decorView
        val imagem = Bitmap.createBitmap(raiz.width, raiz.height, Bitmap.Config.ARGB_8888)
        raiz.draw(Canvas(imagem))
        File("target/home.png").outputStream().use { imagem.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/home.png")
    }

    private fun textos(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        else -> emptyList()
    }
}

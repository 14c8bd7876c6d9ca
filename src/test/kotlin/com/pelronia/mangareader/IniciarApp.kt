/*
 * Follows the launch chain the way the system would: each activity is built from the intent the
 * previous one started, and the last one, expected to be Home, is inspected. NATIVE graphics mode
 * and the fixed w411dp-h891dp qualifiers make the final draw produce real pixels at a fixed size.
 */
package com.pelronia.mangareader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelronia.mangareader.adapter.CategoriaAdapter
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README), not part of `mvn test`: plays the host's part. Robolectric has started MyApp;
 * this starts the launcher activity the manifest names and each activity it opens in turn (SplashActivity,
 * then MainActivity) against the MangaDex replacement, waits for Home, prints what each row shows
 * and writes target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class IniciarApp {
    @Test
    fun iniciar() {
        Servidor.apontar()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var tela: Activity? = null
        // The loop ends at the first activity that starts nothing; with SplashActivity and then
        // MainActivity, it runs twice.
        while (intent != null) {
            tela = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            intent = shadowOf(tela).nextStartedActivity
        }
        // Fails when no launch intent is found, since tela is then still null.
        val main = tela!!
        val linhas = listOf(R.id.recycler_novos_capitulos, R.id.recycler_novos_mangas, R.id.recycler_completos, R.id.recycler_categoria)
            .map { main.findViewById<RecyclerView>(it) }
        // A longer deadline than the default 20 s, to cover every row's first load.
        esperar(30) { linhas.all { (it.adapter?.itemCount ?: 0) > 0 } }
        println("tela: " + main.javaClass.simpleName)
        // The category row is left out because titulos only understands manga adapters and would
        // fail on CategoriaAdapter.
        linhas.dropLast(1).forEach { println(main.resources.getResourceEntryName(it.id) + ": " + it.titulos().joinToString(" | ")) }
        println("categorias: " + (linhas.last().adapter as CategoriaAdapter).categoriaList.joinToString(" | ") { it.nome })
        val raiz = main.window.decorView
        // The bitmap takes the decor view's laid-out size, which the fixed qualifiers set.
        val imagem = Bitmap.createBitmap(raiz.width, raiz.height, Bitmap.Config.ARGB_8888)
        raiz.draw(Canvas(imagem))
        File("target/home.png").outputStream().use { imagem.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/home.png")
    }
}

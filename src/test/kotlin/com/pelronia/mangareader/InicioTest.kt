package com.pelronia.mangareader

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.pelronia.mangareader.ui.main.MainActivity
import com.pelronia.mangareader.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InicioTest {
    @Before fun servidor() = Servidor.apontar()

    @Test
    fun splashAbreMainEHomeCarrega() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val aberta: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, aberta.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, aberta).setup().get()
        val novos = main.findViewById<RecyclerView>(R.id.recycler_novos_mangas)
        esperar { (novos.adapter?.itemCount ?: 0) > 0 }
        println("novos = " + novos.adapter!!.itemCount)
    }
}

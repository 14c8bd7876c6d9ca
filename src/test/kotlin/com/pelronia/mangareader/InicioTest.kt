/*
 * Tests of app start and Back handling. The splash screen initialises Fresco and Unity Ads and
 * hands over to MainActivity, which counts each opening, and the in-app review request depends on
 * that count. Back on Home asks before leaving, while elsewhere it just navigates.
 */
package com.pelronia.mangareader

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelronia.mangareader.ui.main.MainActivity
import com.pelronia.mangareader.ui.splash.SplashActivity
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InicioTest {

    @Test
    fun splashAbreMainComBarraInferiorEContaAbertura() {
        Servidor.apontar()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The intent the splash started is reused to build MainActivity, as the system would do.
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(Fresco.hasBeenInitialized())
        assertTrue(UnityAds.isInitialized())

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val barra = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(listOf(R.id.nav_home, R.id.nav_grupo, R.id.nav_favorite), (0 until barra.menu.size()).map { barra.menu.getItem(it).itemId })
        // The opening counter is updated asynchronously, so the test waits for it to reach 1.
        esperar { runBlocking { main.preferences.contAppAberto.first() } == 1 }

        barra.selectedItemId = R.id.nav_favorite
        esperar { main.nav.currentDestination?.id == R.id.nav_favorite }
    }

    /** Play's review library logs each request (here it finds no Play Store): made from the 5th opening on. */
    @Test
    fun avaliacaoPedidaSoAPartirDaQuintaAbertura() {
        val main = abrirMain()
        esperar { runBlocking { main.preferences.contAppAberto.first() } == 1 }
        // Two increments made without opening activities bring the count to 3, so the next two
        // MainActivity instances are the 4th and 5th openings.
        runBlocking { repeat(2) { main.preferences.updateContAppAberto() } }

        fun abrirEContarPedidos(abertura: Int): Int {
            val outra = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            esperar { runBlocking { outra.preferences.contAppAberto.first() } == abertura }
            esperar { true }
            // The log keeps earlier entries, so a count of 1 after the 5th opening also shows that
            // the 4th made no request.
            return ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") }
        }
        assertEquals(0, abrirEContarPedidos(4))
        assertEquals(1, abrirEContarPedidos(5))
    }

    @Test
    fun voltarNoHomePerguntaSeSai() {
        val main = abrirMain()
        main.onBackPressed()
        // The negative button keeps the activity open.
        val naoSair = ShadowDialog.getLatestDialog() as AlertDialog
        naoSair.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        esperar { true }
        assertFalse(main.isFinishing)

        // A second Back shows the dialog again, and its positive button finishes the activity.
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { true }
        assertTrue(main.isFinishing)
    }

    @Test
    fun voltarForaDoHomeNavegaSemPerguntar() {
        val main = abrirMain()
        main.nav.navigate(R.id.nav_grupo)
        esperar { true }
        main.onBackPressed()
        esperar { true }
        assertEquals(R.id.nav_home, main.nav.currentDestination?.id)
        // getLatestDialog stays null because no dialog was shown in this test.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}

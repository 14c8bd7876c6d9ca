package com.pelronia.mangareader.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.db.preference.PreferencesManager
import com.pelronia.mangareader.data.network.repository.MangaRepository
import com.pelronia.mangareader.databinding.ActivityMainBinding
import com.pelronia.mangareader.util.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Activity inicial. Posteriormente a isso navegamos apenas por meio de Fragments.
 * */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity: Hilt_MainActivity() {

    private var _binding: ActivityMainBinding?= null
    /**
     * Valid only between setContentView in onCreate and onDestroy; any other access throws.
     */
    private val binding: ActivityMainBinding get() = _binding!!
    private lateinit var navController: NavController

    // Injections
    @Inject lateinit var preferences: PreferencesManager
    @Inject lateinit var repository: MangaRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.laranja)

        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The count is incremented before it is read, so the fifth opening reads 5 and shows the
        // review. The block runs after each onCreate, including recreation after a configuration
        // change, and waits until the Activity is started.
        lifecycleScope.launchWhenStarted {
            // Incrementamos a variavel de quantas vezes o aplicativo ja foi aberto.
            preferences.updateContAppAberto()
            val cont = preferences.contAppAberto.first()
            // Exibimos o Dialog do InAppReview apenas a partir de 5 aberturas.
            if (cont >= 5) { mostrarInAppReview() }
        }

        // The cast requires nav_host_fragment in the inflated layout to be a NavHostFragment; it
        // runs after setContentView so the fragment exists.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNav.setupWithNavController(navController)
    }

    private fun mostrarInAppReview(){
        // Verificar se podemos mostrar o PlayStore InAppReview
        val manager = ReviewManagerFactory.create(this@MainActivity)
            val request = manager.requestReviewFlow()
            // If the request fails, nothing is shown and no error is reported.
            request.addOnCompleteListener { res->
                if (res.isSuccessful){
                    // Recebemos informações do flow
                    val reviewInforFlow = res.result

                    // Mostrar o InAppReview
                    val flow = manager.launchReviewFlow(this@MainActivity, reviewInforFlow)
                    flow.addOnCompleteListener { res ->
                        // App finalizou o InAppReview
                    }
                }
            }
    }

    override fun onBackPressed() {
        // Se o usuário já estiver no Home, exibimos o Dialog perguntando se deseja sair do
        // aplicativo; caso contrário, a navegação volta normalmente.
        if (navController.currentDestination?.id == R.id.nav_home) {
            DialogUtil.sairApp(this) {
                // The Activity closes only when the dialog returns true.
                if(it){ finish() }
            }
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        this._binding = null
    }

}

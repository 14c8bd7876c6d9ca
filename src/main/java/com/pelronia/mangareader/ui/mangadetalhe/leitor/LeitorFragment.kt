/*
 * Shows a chapter as a full-screen vertical list of page images. When the view is created, it
 * hides the status bar, hides the activity's bottom navigation and may show an interstitial ad. It
 * also sets the chapter title and rebuilds a RecyclerView each time the ViewModel publishes page
 * URLs. onDestroyView undoes the status bar and bottom navigation changes and drops the binding,
 * so binding and bottomNav are only valid between onViewCreated and onDestroyView.
 */
package com.pelronia.mangareader.ui.mangadetalhe.leitor

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.LeitorAdapter
import com.pelronia.mangareader.databinding.FragmentLeitorBinding
import com.pelronia.mangareader.util.SingletonHelper
import com.pelronia.mangareader.util.UNITY_INTERSTITIAL
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class LeitorFragment: Hilt_LeitorFragment(R.layout.fragment_leitor) {

    private var _binding: FragmentLeitorBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: LeitorViewModel by viewModels()
    private lateinit var bottomNav: BottomNavigationView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // WindowInsetsController exists only from API 30 (R), so older devices fall back to the
        // fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.insetsController?.hide(WindowInsets.Type.statusBars())
        }
        else {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentLeitorBinding.bind(view)

        // Assumes the hosting activity has a view with id bottom_nav; the lateinit is set here and
        // read again in onDestroyView.
        bottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNav.visibility = View.GONE

        mostrarUnityAds()

        binding.imageBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.textCapitulo.setText(
            getString(
                R.string.viewModel_titulocapitulo,
                viewModel.numeroCapitulo
            )
        )

        // Tied to viewLifecycleOwner, so updates stop before onDestroyView clears the binding that
        // recyclerLeitor uses.
        viewModel.urlList.observe(viewLifecycleOwner){
            recyclerLeitor(it)
        }
    }

    /**
     * Each call installs a new adapter and layout manager, replacing any earlier list instead of
     * updating it.
     */
    private fun recyclerLeitor(lista: List<String>){
        binding.recyclerLeitor.apply {
            adapter = LeitorAdapter(lista)
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }
    }

    private fun mostrarUnityAds(){

        // An ad is shown only while this shared flag is true and the SDK is initialised; if the
        // SDK is not ready, nothing is shown and the flag stays set.
        if (!SingletonHelper.mostrarAds){
            return
        }
        else{
            if (UnityAds.isInitialized()){
                UnityAds.show(requireActivity(),
                UNITY_INTERSTITIAL,
                object : IUnityAdsShowListener {
                    // Failures are ignored and leave the flag true, so the next time the reader
                    // opens it tries again.
                    override fun onUnityAdsShowFailure(
                        placementId: String?,
                        error: UnityAds.UnityAdsShowError?,
                        message: String?
                    ) {

                    }

                    // Clearing the flag when the ad starts stops later reader openings from
                    // showing another ad unless something sets the flag back to true.
                    override fun onUnityAdsShowStart(placementId: String?) {
                        SingletonHelper.mostrarAds = false
                    }

                    override fun onUnityAdsShowClick(placementId: String?) {

                    }

                    override fun onUnityAdsShowComplete(
                        placementId: String?,
                        state: UnityAds.UnityAdsShowCompletionState?
                    ) {

                    }

                })
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Mirrors the onViewCreated branch, so the status bar is restored the same way on each API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.insetsController?.show(WindowInsets.Type.statusBars())
        }
        else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        bottomNav.visibility = View.VISIBLE
        _binding= null
    }

}

/*
 * Shows one image full screen: onCreate inflates the view binding, loads the "url" intent extra
 * into the image view with Glide, and any tap on the root view closes the screen like a back
 * press.
 */
package com.pelronia.mangareader.ui.zoom

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pelronia.mangareader.databinding.ActivityZoomImageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ZoomImageActivity : Hilt_ZoomImageActivity() {

    private var _binding: ActivityZoomImageBinding? = null
    /**
     * This accessor throws if used before onCreate or after onDestroy, because those are when the
     * backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityZoomImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setOnClickListener {
            super.onBackPressed()
        }

        val extras = intent.extras
        val imageUrl = extras?.getString("url")
        Glide.with(this).load(imageUrl).into(binding.imageZoom)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}

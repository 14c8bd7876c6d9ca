/*
 * Sets up process-wide libraries when the application starts: Fresco's image pipeline, which the
 * adapters' drawee controllers rely on, and Unity Ads, whose result is reported through an
 * anonymous listener.
 */
package com.pelronia.mangareader

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.pelronia.mangareader.util.UNITY_GAME_ID
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApp  : Hilt_MyApp() {

        override fun onCreate() {
                super.onCreate()

                // With downsampling enabled, the ResizeOptions that the adapters attach to their
                // image requests shrink the decoded image itself, which cuts memory use.
                Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                        .setDownsampleEnabled(true)
                        .build()
                )

                // The false argument turns Unity test mode off. Initialization runs asynchronously
                // and reports back through the listener below.
                UnityAds.initialize(this, UNITY_GAME_ID,false, object :IUnityAdsInitializationListener{
                        override fun onInitializationComplete() {
                                println("unity inicializado")
                        }

                        override fun onInitializationFailed(
                                error: UnityAds.UnityAdsInitializationError?,
                                message: String?
                        ) {
                        }
                })
        }


}

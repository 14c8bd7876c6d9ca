/*
 * Replaces the controller on every setImageURI call with one that carries a listener. When Fresco
 * reports the final image, the listener sets aspectRatio to its width over its height, so the view
 * keeps its width and takes its height from the image.
 */
package com.pelronia.mangareader.util

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

/**
 * SimpleDraweeView que assume a proporção da imagem carregada, para que cada página do capítulo
 * apareça inteira na largura da tela.
 */
class WrapContentDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleDraweeView(context, attrs) {

    private val listener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            // Example: an 800x1200 page gives 0.667, so a view 1080 pixels wide becomes 1620 tall.
            // A null or zero-height result leaves the ratio unchanged.
            if (imageInfo != null && imageInfo.height > 0) {
                aspectRatio = imageInfo.width.toFloat() / imageInfo.height
            }
        }
    }

    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        controller = Fresco.newDraweeControllerBuilder()
            .setControllerListener(listener)
            .setUri(uri)
            .setOldController(controller)
            .build()
    }
}

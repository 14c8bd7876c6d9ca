/*
 * Computes its own image matrix each time the frame is set, so the top crop follows every size
 * change made by layout.
 */
package com.pelronia.mangareader.util

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView que escala a imagem até preencher a view, centralizada na horizontal e presa ao topo,
 * de modo que só a parte de baixo é cortada.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * MATRIX is needed for imageMatrix to be used when drawing.
     */
    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val imagem = drawable
        if (imagem != null && imagem.intrinsicWidth > 0 && imagem.intrinsicHeight > 0) {
            val largura = (r - l).toFloat()
            // Example: a 400x100 image in a 400x300 view gives escala max(1, 3) = 3, so the image
            // becomes 1200x300 and is shifted by (400 - 1200) / 2 = -400, which centres it
            // horizontally.
            val escala = maxOf(largura / imagem.intrinsicWidth, (b - t).toFloat() / imagem.intrinsicHeight)
            imageMatrix = Matrix().apply {
                setScale(escala, escala)
                postTranslate((largura - imagem.intrinsicWidth * escala) / 2, 0f)
            }
        }
        return super.setFrame(l, t, r, b)
    }
}

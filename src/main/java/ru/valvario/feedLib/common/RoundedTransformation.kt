/*
 * Clips a bitmap to a rounded rectangle with the same radius on all four corners, as a Picasso
 * transformation keyed by that radius.
 */
package ru.valvario.feedLib.common

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

// ПРЕДУПРЕЖДЕНИЕ!!!
// Класс представляет собой простую реализацию трансформации с той идеей, что края должны быть одинаковы

class RoundedTransformation(private val radius: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.setAntiAlias(true)
        paint.setShader(BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        // The radius is used directly as pixels, with no density scaling. The shader paint fills
        // only the rounded shape, so the corners stay transparent.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        // Picasso expects the source to be recycled when a new bitmap is returned.
        if (source != output) {
            source.recycle()
        }

        return output
    }

    override fun key(): String {
        return "rounded(radius=$radius)"
    }
}

/*
 * Copies a bitmap into a new ARGB_8888 bitmap with rounded corners, as a Picasso transformation in
 * which any corner whose flag is false stays square. transform paints a rounded rectangle filled
 * by a shader of the source. It then refills the quarter of the image behind each square corner
 * and redraws the source only where paint already landed. key includes the radius and all four
 * flags, so differently shaped results get distinct keys.
 */
package ru.valvario.feedLib.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Rounds the corners of a bitmap; corners whose flag is false stay square.
 * The radius is given in dp.
 */

class AdvancedRoundedTransformation(private val context: Context, private val radius: Int, private val roundTL: Boolean, private val roundTR: Boolean, private val roundBL: Boolean, private val roundBR: Boolean) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height

        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val displayMetrics = context.resources.displayMetrics
        val pixelDensity = displayMetrics.density
        val rect = Rect(0, 0, width, height)
        val rectF = RectF(rect)
        // The dp radius becomes pixels through the screen density, so 8 dp at density 2.0 gives 16
        // px on both corner axes.
        val modifiedRadius = radius * pixelDensity
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, modifiedRadius, modifiedRadius, paint)

        // The paint still carries the source shader, so this quarter rectangle (0..100 by 0..50
        // for a 200x100 bitmap) refills the rounded-off corner with the image itself.
        if (!roundTL) {
            canvas.drawRect(0f, 0f, width / 2f, height / 2f, paint)
        }
        if (!roundTR) {
            canvas.drawRect(width.toFloat() / 2, 0f, width.toFloat(), height / 2f, paint)
        }
        if (!roundBL){
            canvas.drawRect(0f, height.toFloat() / 2, width / 2f, height.toFloat(), paint)
        }
        if (!roundBR){
            canvas.drawRect(width.toFloat() / 2, height.toFloat() / 2, width.toFloat(), height.toFloat(), paint)
        }

        // SRC_IN keeps source pixels only where something was already drawn, so the cut-out
        // corners stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, 0f, 0f, paint)



        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (source != output) {
            source.recycle()
        }

        return output
    }

    override fun key(): String {
        return "advancedRounded(radius=$radius,$roundTL,$roundTR,$roundBL,$roundBR)"
    }
}

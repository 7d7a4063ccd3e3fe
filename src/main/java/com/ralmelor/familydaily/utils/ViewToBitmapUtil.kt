package com.ralmelor.familydaily.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

class ViewToBitmapUtil {

    /**
     * Draws the view as it is laid out onto a new bitmap with a white background; null while the
     * view has no size yet.
     */
    fun convert(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}

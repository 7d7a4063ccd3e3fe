/*
 * Decodes a barcode from a Bitmap with ZXing. Pixels are copied into a reusable int buffer,
 * wrapped as a luminance source, binarized with HybridBinarizer and handed to a MultiFormatReader
 * that tries each supported format. parse wraps tryParse and turns any exception into null,
 * including NotFoundException when no code is found. The buffer lives in the object, so every call
 * shares it.
 */
package com.ralmelor.familydaily.utils

import android.graphics.Bitmap
import com.crazylegend.numbers.getOrZero
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

object BarcodeImageScanner {
    private var bitmapBuffer: IntArray? = null

    fun parse(image: Bitmap): Result? {
        return try {
            tryParse(image)
        } catch (exception: Exception) {
            // Nothing to do here, most likely the image doesn't contain a valid barcode.
            null
        }
    }

    @Throws(NotFoundException::class)
    private fun tryParse(image: Bitmap): Result {
        val width = image.width
        val height = image.height
        val imageSize = width * height
        // The buffer grows only when needed: a 640x480 image needs 307200 ints, and a later,
        // smaller image reuses the larger array.
        if (imageSize > bitmapBuffer?.size.getOrZero().toInt())
            bitmapBuffer = IntArray(imageSize)

        // The stride equals the width, so rows are packed and only the first width*height entries
        // are written and read.
        image.getPixels(bitmapBuffer!!, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, bitmapBuffer)
        val bitmap = BinaryBitmap(HybridBinarizer(source))

        val reader = MultiFormatReader()
        return reader.decode(bitmap)
    }
}

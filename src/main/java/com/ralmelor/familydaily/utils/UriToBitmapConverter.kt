/*
 * Decodes the image behind a content Uri into an ARGB_8888 bitmap, or returns null when the bounds
 * pass finds no image dimensions.
 */
package com.ralmelor.familydaily.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UriToBitmapConverter @Inject constructor(@ApplicationContext private val context: Context) {
    fun convert(uri: Uri): Bitmap? {
        // Read only the bounds first to check that the stream holds a decodable image
        val input = context.contentResolver.openInputStream(uri)!!
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        BitmapFactory.decodeStream(input, null, options)
        input.close()

        // BitmapFactory sets both outWidth and outHeight to -1 when it cannot decode the stream.
        if (options.outWidth == -1 || options.outHeight == -1) return null

        val option: BitmapFactory.Options = BitmapFactory.Options()
        option.inPreferredConfig = Bitmap.Config.ARGB_8888
        // A fresh stream is opened because the bounds pass consumed and closed the first one.
        val iStream2 = context.contentResolver.openInputStream(uri)!!
        val bitmap = BitmapFactory.decodeStream(iStream2, null, option)
        iStream2.close()
        return bitmap
    }
}

// Stand-in for the androidmads QRGenerator library, written from the app's callers: encodes the text as a QR code bitmap (black on white) with ZXing.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** [type] "TEXT_TYPE" (the only one the app uses) encodes [data] as it is. */
class QRGEncoder(private val data: String, private val bundle: Bundle?, private val type: String, private val dimension: Int) {

    /** Throws com.google.zxing.WriterException when the text can't be encoded. */
    val bitmap: Bitmap
        get() {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
            // Ignores type and bundle; the library builds contents from them for non-text types,
            // such as phone or contact.
            val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints)
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
            }
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
}

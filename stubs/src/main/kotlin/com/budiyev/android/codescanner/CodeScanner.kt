// Stand-in for the budiyev code-scanner library, written from the app's callers: there is no camera here; the view is an empty frame and nothing is decoded unless a test calls CodeScannerView.simulateDecode.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

enum class AutoFocusMode { SAFE, CONTINUOUS }

enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal var scanner: CodeScanner? = null

    /**
     * TEST-ONLY: hands [text] to the scanner as if the camera had read a QR code with it. It is
     * delivered only while the preview runs and decoding is on, as with a real camera.
     */
    fun simulateDecode(text: String) {
        scanner?.deliver(Result(text, null, null, BarcodeFormat.QR_CODE))
    }
}

class CodeScanner(context: Context, private val scannerView: CodeScannerView) {
    /**
     * In this stub, camera, autoFocusMode and isAutoFocusEnabled are only stored and change
     * nothing, unlike the library, which applies them to the camera.
     */
    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var decodeCallback: DecodeCallback? = null

    var isPreviewActive: Boolean = false
        private set
    private var decoding = false

    init {
        scannerView.scanner = this
    }

    fun startPreview() {
        isPreviewActive = true
        decoding = scanMode != ScanMode.PREVIEW
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
        decoding = false
    }

    internal fun deliver(result: Result) {
        if (!isPreviewActive || !decoding || result.barcodeFormat !in formats) return
        if (scanMode == ScanMode.SINGLE) decoding = false
        decodeCallback?.onDecoded(result)
    }

    companion object {
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2

        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}

// Stand-in for the dhaval2404 ImagePicker library, written from the app's callers: there is no camera or gallery here; the picker screen closes at once as cancelled, so no image is returned.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {

    class Builder internal constructor(private val activity: Activity) {
        fun cameraOnly() = this
        fun galleryOnly() = this
        fun crop() = this
        fun cropSquare() = this
        fun compress(maxSize: Int) = this
        fun maxResultSize(width: Int, height: Int) = this
        fun saveDir(file: File) = this
        fun galleryMimeTypes(mimeTypes: Array<String>) = this

        fun createIntent(onResult: (Intent) -> Unit) = onResult(Intent(activity, ImagePickerActivity::class.java))
    }

    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment.requireActivity())

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}

/** The picker screen (declare it in the app's manifest): it finishes at once with RESULT_CANCELED. */
class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}

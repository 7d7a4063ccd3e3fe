// Stand-in for the dhaval2404 ImagePicker library, written from the app's callers: there is no camera here; the
// picker screen asks the system for an image, as the library's gallery path does, and hands back a copy of the
// picked file as a file Uri (no crop, compression or resizing).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {

    class Builder internal constructor(private val activity: Activity) {
        private var saveDir: File? = null

        fun cameraOnly() = this
        fun galleryOnly() = this
        fun crop() = this
        fun cropSquare() = this
        fun compress(maxSize: Int) = this
        fun maxResultSize(width: Int, height: Int) = this
        fun saveDir(file: File) = apply { saveDir = file }
        fun galleryMimeTypes(mimeTypes: Array<String>) = this

        fun createIntent(onResult: (Intent) -> Unit) =
            onResult(Intent(activity, ImagePickerActivity::class.java).putExtra(EXTRA_SAVE_DIR, saveDir?.path))
    }

    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"
        const val EXTRA_FILE_PATH = "extra.file_path"
        internal const val EXTRA_SAVE_DIR = "extra.save_dir"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment.requireActivity())

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}

/** The picker screen (declare it in the app's manifest): it asks for an image and returns its copy, or cancels. */
class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val picked = data?.data
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED)
        } else try {
            val dir = (intent.getStringExtra(ImagePicker.EXTRA_SAVE_DIR)?.let(::File) ?: cacheDir).apply { mkdirs() }
            val file = File(dir, "IMG_${System.currentTimeMillis()}.${picked.lastPathSegment?.substringAfterLast('.', "jpg")}")
            contentResolver.openInputStream(picked)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)).putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
        }
        finish()
    }
}

/*
 * Offers two ways to get an image, the gallery or the camera, both run through the image picker
 * library with cropping. Both return their result through one activity-result launcher. A
 * successful result must have a readable size no larger than 5 MB. Non-image files are copied into
 * cache through the injected data source, and a Document is then passed to onSelected before the
 * sheet closes. Picker errors show either a camera permission alert or a general photo error.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.internal_storage.DocumentStorageDataSource
import com.ralmelor.familydaily.databinding.FragmentDialogSelectImageMenuBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.extentions.extension
import com.ralmelor.familydaily.extentions.fileName
import com.ralmelor.familydaily.extentions.isImage
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.permission.showPermissionRequiredAlert
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectImageMenuBottomSheet : Hilt_SelectImageMenuBottomSheet() {

    @Inject
    lateinit var documentStorageDataSource: DocumentStorageDataSource

    /**
     * SelectImageMenuBuilder sets this before showing the sheet. If it is null, a chosen file is
     * dropped but the sheet still closes.
     */
    var onSelected: ((Document) -> Unit)? = null

    private val binding: FragmentDialogSelectImageMenuBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * It is registered as a property initializer so it exists before the fragment is created, as
     * the result API requires. Both pickers launch through it.
     */
    private val startForFileResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFileResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        // Storage read and write are requested, with request code 1, each time the view is
        // created.
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), 1
        )
    }

    private fun initUi() {
        initChoosePhotoFromLibrary()
        initTakePhoto()
    }

    private fun initChoosePhotoFromLibrary() = with(binding) {
        choosePhotoFromLibrary.setOnClickListener {
            showGalleryOnlyImagePicker()
        }
    }

    private fun initTakePhoto() = with(binding) {
        takePhoto.setOnClickListener {
            showCameraOnlyImagePicker()
        }
    }

    private fun showGalleryOnlyImagePicker() {
        // Gallery results are restricted to these image types; the camera path has no such filter.
        val mimeTypes = arrayOf("image/png", "image/jpeg", "image/jpg")
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .saveDir(File(requireContext().applicationContext.filesDir, "/DCIM"))
            .galleryMimeTypes(mimeTypes)
            .createIntent { intent ->
                startForFileResult.launch(intent)
            }
    }

    private fun showCameraOnlyImagePicker() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .saveDir(File(requireContext().applicationContext.filesDir, "/DCIM"))
            .createIntent { intent ->
                startForFileResult.launch(intent)
            }
    }

    private fun onFileResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data
        // Other result codes, such as a cancel, are ignored and leave the sheet open.
        when (resultCode) {
            Activity.RESULT_OK -> {
                handleSelectedFile(data)
            }
            ImagePicker.RESULT_ERROR -> {
                handleFileError()
            }
        }
    }

    private fun handleSelectedFile(data: Intent?) {
        // A result without a URI shows the file error and stops.
        val uri = data?.data ?: return binding.root.errorMessage(R.string.exception_file_error)
        Log.v("File picked", uri.toString())
        // This keeps read access past this session where the provider allows it. A failure is only
        // logged, and the flow continues.
        try {
            context?.contentResolver?.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The size comes from the asset descriptor's length. If there is no descriptor, the error
        // is shown.
        val fileSize = requireContext().contentResolver.openAssetFileDescriptor(uri, "r")?.length
        if (fileSize == null) {
            binding.root.errorMessage(R.string.exception_file_error)
            return
        }
        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a 6 MB file (6,291,456 bytes) gets
        // the alert and the sheet stays open.
        if (fileSize > 5 * 1024 * 1024) {
            showFileSizeErrorAlert()
            return
        }
        val context = requireContext()
        val fileName = uri.fileName(context) ?: ""
        val fileExtension = uri.extension(context)
        // For non-image files, the value returned by the data source after writing to the cache
        // directory replaces the URI. Images keep their picker URI.
        val finalFile = if (!uri.isImage(context)) {
            documentStorageDataSource.writeFileOnCacheDir(uri)
        } else {
            uri
        }
        val document = Document(
            uri = finalFile,
            filename = fileName,
            type = fileExtension ?: ""
        )
        onSelected?.invoke(document)
        dismiss()
    }

    /**
     * checkCameraPermission returns true when the camera is denied. In that case the permission
     * alert is shown; otherwise the user gets the generic photo error.
     */
    private fun handleFileError() {
        if (checkCameraPermission()) {
            showPermissionRequiredAlert {
                messageResId = R.string.permission_camera_denied
            }
        } else {
            binding.root.errorMessage(R.string.exception_photo_error)
        }
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_DENIED
    }

    private fun showFileSizeErrorAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.pick_file_size_error_title)
            .setMessage(R.string.pick_file_size_error_description)
            .setPositiveButton(R.string.common_okay, null)
            .show()
    }
}

/*
 * Shows a bottom sheet menu with three ways to attach something: pick an image from the gallery,
 * take a photo, or open a document. Each option launches an intent through the single
 * startForFileResult launcher, and onFileResult sends the outcome to handleSelectedFile or
 * handleFileError. An accepted file is size-checked, and non-images are copied to the cache
 * through documentStorageDataSource. The resulting Document is passed to onSelected, and then the
 * sheet dismisses itself. maxAttachments is read from the arguments bundle and is only used for
 * the title text.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add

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
import com.ralmelor.familydaily.databinding.FragmentDialogAddAttachmentMenuBinding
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
class AddAttachmentMenuBottomSheet : Hilt_AddAttachmentMenuBottomSheet() {

    /**
     * onCreate reads the limit under KEY_MAX_ATTACHMENTS, and MAX_ATTACHMENTS_COUNT is the
     * fallback when that key or the whole bundle is absent.
     */
    companion object {
        const val KEY_MAX_ATTACHMENTS = "key_max_attachments"
        const val MAX_ATTACHMENTS_COUNT = 3
    }

    @Inject
    lateinit var documentStorageDataSource: DocumentStorageDataSource
    private val binding: FragmentDialogAddAttachmentMenuBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * The caller sets this before showing the sheet, and it receives the built Document. If it is
     * null, the result is dropped but the sheet still dismisses.
     */
    var onSelected: ((Document) -> Unit)? = null
    private var maxAttachments: Int = MAX_ATTACHMENTS_COUNT
    private var lastSelection: Int? = null

    /**
     * This is registered as a field initializer so the launcher exists before the fragment starts,
     * as the Activity Result API requires. All three menu options share it, so every result
     * arrives in onFileResult whatever its source.
     */
    private val startForFileResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFileResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a null arguments bundle and a missing key give MAX_ATTACHMENTS_COUNT, so a sheet
        // created directly still shows 3.
        maxAttachments = arguments?.getInt(KEY_MAX_ATTACHMENTS, MAX_ATTACHMENTS_COUNT) ?: MAX_ATTACHMENTS_COUNT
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
        // Storage read and write access is asked for each time the view is created.
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1)
    }

    private fun initUi() {
        initMaxAttachments()
        initChoosePhotoFromLibrary()
        initTakePhoto()
        initAttachFile()
    }

    private fun initMaxAttachments() {
        binding.maxAttachments.text = getString(R.string.add_attachment_menu_title, maxAttachments)
    }

    private fun initChoosePhotoFromLibrary() {
        binding.choosePhotoFromLibrary.setOnClickListener {
            showGalleryOnlyImagePicker()
        }
    }

    private fun initTakePhoto() {
        binding.takePhoto.setOnClickListener {
            showCameraOnlyImagePicker()
        }
    }

    private fun initAttachFile() {
        binding.attachFile.setOnClickListener {
            startGetFileIntent()
        }
    }

    private fun showGalleryOnlyImagePicker() {
        lastSelection = 1

        val allowedMimeTypes = arrayOf("image/png", "image/jpeg", "image/jpg")

        // This is a gallery picker limited to PNG and JPEG, with cropping, and it saves under the
        // app's private filesDir. The library hands back an intent, which is launched through the
        // shared launcher.
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .saveDir(File(requireContext().applicationContext.filesDir, "/DCIM"))
            .galleryMimeTypes(allowedMimeTypes)
            .createIntent { intent ->
                startForFileResult.launch(intent)
            }
    }

    private fun showCameraOnlyImagePicker() {
        lastSelection = 2

        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .saveDir(File(requireContext().applicationContext.filesDir, "/DCIM"))
            .createIntent { intent ->
                startForFileResult.launch(intent)
            }
    }

    private fun startGetFileIntent() {
        lastSelection = 3

        val mimeTypes = arrayOf("application/*", "audio/*", "text/*", "video/*")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            type = "*/*"
        }

        val chooser = Intent.createChooser(intent, getString(R.string.choose_file))
        startForFileResult.launch(chooser)
    }

    private fun onFileResult(result: ActivityResult) {
        // Any other result code, such as a cancel, is ignored and leaves the sheet open.
        when (result.resultCode) {
            Activity.RESULT_OK -> handleSelectedFile(result.data)
            ImagePicker.RESULT_ERROR -> handleFileError()
        }
    }

    private fun handleSelectedFile(data: Intent?) {
        val fileUri = data?.data

        if (fileUri == null) {
            binding.root.errorMessage(R.string.exception_file_error)
            return
        }

        Log.v("File picked", fileUri.toString())
        try {
            // This asks to keep read access to the URI after this session. A failure is only
            // logged, and the file is still processed.
            context?.contentResolver?.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The size comes from an asset file descriptor, and a null descriptor counts as a read
        // error. The limit is 1024*1024*5 = 5,242,880 bytes, so a file of exactly that size
        // passes.
        val fileSize = requireContext().contentResolver.openAssetFileDescriptor(fileUri, "r")?.length
        if (fileSize == null) {
            binding.root.errorMessage(R.string.exception_file_error)
            return
        } else if (fileSize > 1024L * 1024 * 5) {
            // Files above 5 MB are rejected
            showFileSizeErrorAlert()
            return
        }

        // A missing name becomes an empty string, and a missing extension becomes an empty type
        // below, so Document never receives nulls.
        val fileName = fileUri.fileName(requireContext()) ?: ""
        val fileExtension = fileUri.extension(requireContext())

        // Non-image files are copied into the cache directory and the copy's URI is stored, while
        // images keep the URI they came with.
        val fileCopiedUri = if (!fileUri.isImage(requireContext())) {
            documentStorageDataSource.writeFileOnCacheDir(fileUri)
        } else {
            fileUri
        }

        val newAttachment = Document(
            uri = fileCopiedUri,
            filename = fileName,
            type = fileExtension ?: ""
        )

        // The callback runs before dismiss, so the caller receives the Document while the sheet is
        // still attached.
        onSelected?.invoke(newAttachment)
        dismiss()
    }

    private fun handleFileError() {
        // When the picker reports an error and CAMERA is denied, the user gets the permission
        // alert; otherwise a generic photo error message is shown.
        if (checkCameraPermission()) {
            showPermissionRequiredAlert {
                messageResId = R.string.permission_camera_denied
            }
        } else {
            binding.root.errorMessage(R.string.exception_photo_error)
        }
    }

    /**
     * This returns true when CAMERA permission is denied, not when it is granted.
     */
    private fun checkCameraPermission() =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED

    /**
     * The dialog has only an OK button, and the sheet stays open so another file can be chosen.
     */
    private fun showFileSizeErrorAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.pick_file_size_error_title)
            .setMessage(R.string.pick_file_size_error_description)
            .setPositiveButton(R.string.common_okay, null)
            .show()
    }
}

/*
 * Shows a bottom sheet with two choices, gallery or camera. Each choice opens the ImagePicker
 * library with cropping, and both share one activity-result launcher. The launcher's callback does
 * one of three things: on success it passes the picked Uri to the constructor callback and
 * dismisses; on an error it warns about camera permission or shows an error; in any other case it
 * dismisses. The default empty lambda lets the class be built without an argument.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentDialogSelectImageMenuBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.permission.showPermissionRequiredAlert
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.BaseBottomSheetDialogFragment
import com.ralmelor.familydaily.utils.ToastHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ImagePickerBottomSheetDialogFragment(private val onResult: (Uri) -> Unit = {}) :
    Hilt_ImagePickerBottomSheetDialogFragment() {

    // Inflated once; getContent and onCreateView both return this same root.
    private val binding: FragmentDialogSelectImageMenuBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): LinearLayout = binding.root

    // Registered while the field is initialised, because the Activity Result API requires
    // registration before the fragment reaches STARTED. The gallery and camera paths both launch
    // this one launcher.
    private val startForImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // RESULT_OK delivers the image and RESULT_ERROR reports a problem. Any other code,
            // such as a user cancel, just closes the sheet.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = data?.data
                    onResult.invoke(fileUri!!)
                    dismiss()
                }
                ImagePicker.RESULT_ERROR -> {
                    // checkCameraPermission returns true when CAMERA is denied, so a denied camera
                    // gets the permission alert. Any other failure shows a generic error plus the
                    // library's own message.
                    if (checkCameraPermission()) {
                        showPermissionRequiredAlert {
                            messageResId = R.string.permission_camera_denied
                        }
                    } else {
                        binding.root.errorMessage(R.string.exception_photo_error)
                        ToastHelper.showToast(ImagePicker.getError(data))
                    }
                }
                else -> {
                    dismiss()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }


    private fun initUi() {
        initChoosePhotoFromLibrary()
        initTakePhoto()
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

    // crop() has the library crop the image before it returns a result. createIntent hands over
    // the built intent in a callback, and that callback launches it.
    private fun showGalleryOnlyImagePicker() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .createIntent { startForImageResult.launch(it) }
    }

    private fun showCameraOnlyImagePicker() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .createIntent { startForImageResult.launch(it) }
    }

    // True when the permission is PERMISSION_DENIED, not when it is granted.
    private fun checkCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_DENIED;
}

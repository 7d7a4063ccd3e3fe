/*
 * Runs a QR-code login screen: text decoded by the live camera scanner or from a picked gallery
 * image goes to QrLoginViewModel.qrLogin, and the activity renders the view model's result flow as
 * a loading dialog, an error with the preview restarted, or a move to ConfirmFamilyProfileActivity
 * carrying the profile id. The view model also owns which camera is active, and the activity
 * applies that flow to the CodeScanner. initUi must run before observeUpdates,
 * checkCameraPermission and the lifecycle callbacks, because codeScanner is lateinit and is only
 * created in initScannerView.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code

import androidx.appcompat.app.AppCompatActivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ScanMode
import com.crazylegend.common.TAG
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivityQrLoginBinding
import com.ralmelor.familydaily.ext.appendColoredBoldLink
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.setLinkedText
import com.ralmelor.familydaily.ext.space
import com.ralmelor.familydaily.permission.showPermissionRequiredAlert
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email.showSendQrCodeViaEmail
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.auth.profile.confirm.ConfirmFamilyProfileActivity
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialog
import com.ralmelor.familydaily.ui.custom.dialog.loading.loadingDialog
import com.ralmelor.familydaily.utils.BarcodeImageScanner
import com.ralmelor.familydaily.utils.UriToBitmapConverter
import com.ralmelor.familydaily.utils.VibrateUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the lateinit fields below during super.onCreate, so they are only usable after that
 * call.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class QrLoginActivity : Hilt_QrLoginActivity(R.layout.activity_qr_login) {

    @Inject
    lateinit var uriToBitmapConverter: UriToBitmapConverter

    @Inject
    lateinit var vibrateUtil: VibrateUtils

    /**
     * BIND binds to the views already inflated from the layout id given to the superclass
     * constructor, so binding is valid only after super.onCreate.
     */
    private val binding: ActivityQrLoginBinding by viewBinding(CreateMethod.BIND)

    /**
     * Only assigned in initScannerView; any use before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var codeScanner: CodeScanner
    /**
     * Kept so the Success and Error branches can dismiss the dialog opened for Loading; null until
     * the first Loading.
     */
    private var loadingDialog: LoadingDialog? = null

    private val viewModel: QrLoginViewModel by viewModels()

    /**
     * On RESULT_OK the returned uri is turned into a bitmap and decoded. If either step yields
     * null, null is still passed to qrLogin; if the intent or its uri is null, nothing happens.
     */
    private val startForUploadQrCodeImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.let { intent ->
                    intent.data?.let { uri ->
                        val resultParse = uriToBitmapConverter.convert(uri)?.let { bitmap ->
                            BarcodeImageScanner.parse(bitmap)?.text
                        }
                        viewModel.qrLogin(resultParse)
                    }
                }
            }

            // Cancellation and any other result codes fall through to the empty else branch.
            ImagePicker.RESULT_ERROR -> {
                binding.root.errorMessage(R.string.exception_photo_error)
            }

            else -> Unit
        }
    }

    /**
     * A grant starts the preview at once, and a denial shows the settings alert instead.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                codeScanner.startPreview()
            } else {
                showPermissionRequiredAlert {
                    messageResId = R.string.permission_settings_camera
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUi()
        observeUpdates()
        checkCameraPermission()
    }


    override fun onResume() {
        super.onResume()
        // The check runs on every resume, because the permission can change in system settings
        // while the screen is away.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        // Resources are released before super.onPause, and only when permission was granted,
        // mirroring onResume.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner.releaseResources()
        }
        super.onPause()
    }

    /**
     * Picks one of three branches. For example, on a first launch without permission and with no
     * rationale flag, the system request dialog is shown.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                codeScanner.startPreview()
            }

            shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA
            ) -> {
                showPermissionRequiredAlert {
                    messageResId = R.string.permission_settings_camera
                }
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun observeUpdates() {
        // These collectors live in lifecycleScope, so they keep running while paused until the
        // activity is destroyed.
        viewModel.qrLogInResult.onEach(::renderQrLogInResult).launchIn(lifecycleScope)
        observeCodeScannerState()
    }

    private fun observeCodeScannerState() {
        viewModel.codeScannerState.onEach(::renderCodeScannerState).launchIn(lifecycleScope)
    }

    /**
     * An emission equal to the current camera only reassigns it. A change vibrates and turns the
     * flip button 180 degrees about Y for the front camera, or back to 0 otherwise.
     */
    private fun renderCodeScannerState(state: Int) {
        if (codeScanner.camera != state) {
            vibrateUtil.vibrate()
            binding.flipCamera.animate()
                .rotationY(if (state == CodeScanner.CAMERA_FRONT) 180f else 0f)
        }
        codeScanner.camera = state
    }

    private fun renderQrLogInResult(result: Resource<String>?) {
        when (result) {
            is Resource.Success -> {
                val intent = Intent(
                    this, ConfirmFamilyProfileActivity::class.java
                )
                val profileId = result.data
                intent.putExtra(
                    "key_profile_id", profileId
                )
                // A negative request code means no result is delivered back, so this acts like a
                // plain startActivity.
                startActivityForResult(intent, -1)
                loadingDialog?.dismiss()
            }

            is Resource.Loading -> {
                // Each Loading replaces the reference, so only the latest dialog is dismissed
                // later.
                loadingDialog = loadingDialog {
                    setDescription(R.string.qr_login_loading)
                }
            }

            is Resource.Error -> {
                // In SINGLE scan mode the preview stops after a decode, so it is restarted here to
                // allow another scan.
                codeScanner.startPreview()
                // A failed dismissal is logged to Crashlytics instead of crashing. An exception
                // without a message is logged as an empty string.
                try {
                    loadingDialog?.dismiss()
                } catch (e: Exception) {
                    Firebase.crashlytics.log(e.message ?: "")
                }
                binding.root.errorMessage(
                    result.resId
                )
            }

            null -> Unit
        }
    }

    private fun initUi() {
        initToolbar()
        initScannerView()
        initFlipCamera()
        initUploadQrCode()
        initTroubleGettingYourQrCode()
    }

    /**
     * Uses the same three permission branches as checkCameraPermission. Only when permission is
     * granted does the view model toggle the camera, which renderCodeScannerState then applies.
     */
    private fun initFlipCamera() {
        binding.flipCamera.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.changeCodeScanner()
            } else if (shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                showPermissionRequiredAlert {
                    messageResId = R.string.permission_settings_camera
                }
            } else {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun initUploadQrCode() {
        binding.uploadQrCode.setOnClickListener {
            // The picked image is cropped square, compressed to about 1024 KB at most, and capped
            // at 1080x1080 before its uri comes back.
            ImagePicker.with(this).cropSquare().compress(1024).maxResultSize(1080, 1080)
                .createIntent { intent ->
                    startForUploadQrCodeImageResult.launch(intent)
                }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initScannerView() {
        codeScanner = CodeScanner(this, binding.scannerView)
        with(codeScanner) {
            // Initial camera; later changes come from viewModel.codeScannerState.
            camera = CodeScanner.CAMERA_BACK// or CAMERA_FRONT or specific camera id
            formats = CodeScanner.ALL_FORMATS// list of type BarcodeFormat
            autoFocusMode = AutoFocusMode.SAFE// or CONTINUOUS
            scanMode = ScanMode.SINGLE// or CONTINUOUS or PREVIEW
            isAutoFocusEnabled = true// or false
            // The decoder calls back off the main thread, so vibration and the view model call are
            // posted to the UI thread.
            decodeCallback = DecodeCallback {
                runOnUiThread {
                    vibrateUtil.vibrate()
                    viewModel.qrLogin(it.text)
                    Log.d(TAG, "Scan result: ${it.text}")
                }
            }
        }

    }

    /**
     * Shows the trouble text, two spaces, then a bold link in the brand colour that opens the
     * send-by-email sheet.
     */
    private fun initTroubleGettingYourQrCode() {
        binding.dontShareYet.setLinkedText(
            SpannableStringBuilder().apply {
                append(getString(R.string.qr_log_in_trouble_getting_your_qr))
                space()
                space()
                appendColoredBoldLink(
                    text = getString(R.string.qr_log_in_get_it_now_via_email),
                    color = getColor(R.color.brand_primary)
                ) {
                    showSendQrCodeViaEmailBottomSheet()
                }
            },
        )
    }

    private fun showSendQrCodeViaEmailBottomSheet() {
        showSendQrCodeViaEmail {
            setOnSentAction {
                // Runs only after the email sheet reports a send. The OK action is empty.
                familyDailyDialog {
                    setTitle(R.string.send_qr_code_via_email_success_modal_title)
                    setMessage(R.string.send_qr_code_via_email_success_modal_description)
                    setPositiveButton(R.string.common_okay) {

                    }
                    setCancelButton(R.string.send_qr_code_via_email_success_modal_send_again) {
                        // The send-again button reopens this same sheet, so the send, confirm and
                        // resend cycle can repeat any number of times.
                        showSendQrCodeViaEmailBottomSheet()
                    }
                }
            }
        }
    }
}

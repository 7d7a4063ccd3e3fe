/*
 * Shows a QR code for the profile whose id arrives in the "key_profile_id" intent extra, and lets
 * the user share it as an image. onCreate wires the click handlers and starts collecting the view
 * model's name and code flows, then asks the view model to load both. Each emitted name and code
 * is written into two places: the visible screen and the embedded share card. Sharing renders that
 * share card to a bitmap, saves it to the device image store and hands its Uri to a share chooser.
 */
package com.ralmelor.familydaily.ui.qr_code

import androidx.appcompat.app.AppCompatActivity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.context.string
import com.crazylegend.view.dp
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.WriterException
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivityQrCodeBinding
import com.ralmelor.familydaily.utils.BulletTextUtil
import com.ralmelor.familydaily.utils.ViewToBitmapUtil
import dagger.hilt.android.AndroidEntryPoint
import androidmads.library.qrgenearator.QRGEncoder
import java.io.ByteArrayOutputStream
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Extends the Hilt-generated base so that viewToBitmapUtil is injected during super.onCreate,
 * before any click handler can use it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class QrCodeActivity : Hilt_QrCodeActivity(R.layout.activity_qr_code) {

    private val binding: ActivityQrCodeBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: QrCodeViewModel by viewModels()
    /**
     * Stays null when the extra is absent, and then neither load below is requested.
     */
    private var profileId: String? = null

    /**
     * Holds the bitmap last encoded by renderQrCode, which both the screen image and the share
     * card display.
     */
    private var qrCodeBitmap: Bitmap? = null

    @Inject
    lateinit var viewToBitmapUtil: ViewToBitmapUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initArgs()
        initUi()
        // Collectors are started before the loads are requested on the next lines.
        observeUpdates()
        profileId?.let { viewModel.getProfileName(it) }
        profileId?.let { viewModel.getQrCode(it) }

    }

    private fun initArgs() {
        profileId = intent.getStringExtra("key_profile_id")
    }

    private fun initUi() {
        initToolbar()
        initShareQrCode()
        initDontShareYes()
        initInfo()
    }

    /**
     * Shows a dialog whose message is the three info strings formatted as a bulleted list, using
     * an 8 dp measure.
     */
    private fun initInfo() = binding.info.setOnClickListener {
        val message = BulletTextUtil.makeBulletListFromStringResources(8.dp, this,
            R.string.qr_code_info_modal_description_1,
            R.string.qr_code_info_modal_description_2,
            R.string.qr_code_info_modal_description_3,
        )

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.qr_code_info_modal_title)
            .setMessage(message)
            .setPositiveButton(R.string.common_okay) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    private fun initToolbar() = binding.toolbar.setNavigationOnClickListener {
        onBackPressed()
    }

    private fun initShareQrCode() = binding.shareQrCode.setOnClickListener {
        shareQrCode()
    }

    private fun shareQrCode() {
        try {
            // Captures the share card view rather than the on-screen code, so the image carries
            // the name and code set by renderName and renderQrCode. Any exception here, including
            // a null result from convert, is printed and no chooser appears.
            val shareBitmap: Bitmap = viewToBitmapUtil.convert(binding.share.root)!!
            val uri: Uri = getImageUri(shareBitmap)

            val intent = Intent(Intent.ACTION_SEND)
            // The MIME type matches the JPEG format used in getImageUri.
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, string(R.string.common_share)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the bitmap to the device image store, titled "IMG_" plus the current time, and parses
     * the returned string into a Uri.
     */
    private fun getImageUri(inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(contentResolver, inImage, "IMG_" + Calendar.getInstance().time, null)
        return Uri.parse(path)
    }

    /**
     * The "not yet" button only closes the screen.
     */
    private fun initDontShareYes() = binding.dontShareYet.setOnClickListener {
        finish()
    }

    private fun observeUpdates() {
        observeProfileName()
        observeQrCode()
    }

    /**
     * Collected in lifecycleScope, so collection stops when the activity is destroyed.
     */
    private fun observeProfileName() = viewModel.profileName.onEach {
        renderName(it)
    }.launchIn(lifecycleScope)

    private fun observeQrCode() = viewModel.qrCode.onEach {
        renderQrCode(it)
    }.launchIn(lifecycleScope)

    /**
     * The name fills the formatted title and the share card's name field.
     */
    private fun renderName(name: String) {
        binding.title.text = string(R.string.qr_code_title, name)
        binding.share.name.text = name
    }

    private fun renderQrCode(qrCode: String) {
        // Encodes the string as text at 100 dp converted to pixels. On WriterException the error
        // is logged and both images keep their previous content.
        val qrgEncoder = QRGEncoder(qrCode, null, "TEXT_TYPE", 100.dp)
        try {
            qrCodeBitmap = qrgEncoder.bitmap
            binding.qrCode.setImageBitmap(qrCodeBitmap)
            binding.share.qrCode.setImageBitmap(qrCodeBitmap)
        } catch (e: WriterException) {
            Log.v(TAG, e.toString())
        }
    }

}

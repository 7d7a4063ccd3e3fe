/*
 * Builds and shows the email bottom sheet on a given fragment manager, handing it an optional
 * on-sent callback; the activity extension configures the builder in a lambda and shows it in one
 * call.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.crazylegend.common.getTAG

class SendQrCodeViaEmailBottomSheetDialogBuilder(private val fragmentManager: FragmentManager) {

    private var onSentAction: (() -> Unit)? = null

    fun setOnSentAction(action: () -> Unit) {
        onSentAction = action
    }

    fun show() {
        // Each show() creates a fresh dialog and copies the current callback, so setOnSentAction
        // must be called before show.
        SendQrCodeViaEmailBottomSheetDialog().apply {
            onSentQrCodeAction = onSentAction
            show(this@SendQrCodeViaEmailBottomSheetDialogBuilder.fragmentManager, getTAG())
        }
    }

}

inline fun AppCompatActivity.showSendQrCodeViaEmail(block: SendQrCodeViaEmailBottomSheetDialogBuilder.() -> Unit) {
    // Uses the activity's supportFragmentManager; the configuring block runs before show.
    SendQrCodeViaEmailBottomSheetDialogBuilder(supportFragmentManager).apply(block).show()
}

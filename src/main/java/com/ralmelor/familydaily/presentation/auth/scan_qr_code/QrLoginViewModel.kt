/*
 * Turns scanned QR text into a login request and tracks which camera the scanner should use.
 * qrLogin parses the text as a URL and reads three query parameters with splitQuery. Only when all
 * three are present does it call the use case in viewModelScope, publishing Loading and then the
 * outcome on a shared flow. A parse failure, a missing parameter or an HTTP 403 is reported as the
 * same bad-QR-code error. A separate state flow holds the camera selector that changeCodeScanner
 * toggles.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.QrCodeLoginUseCase
import com.ralmelor.familydaily.ui.BaseViewModel
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class QrLoginViewModel @Inject constructor(
    private val qrCodeUseCase: QrCodeLoginUseCase,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    private fun checkCameraHardware(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }

    private val _qrLoginResult = replyMutableSharedFlow<Resource<String>>()
    val qrLogInResult = _qrLoginResult.asSharedFlow()

    /**
     * Starts at -1, the default camera.
     */
    private val _codeScanner = MutableStateFlow(-1)
    val codeScannerState = _codeScanner.asStateFlow()

    fun qrLogin(text: String?) {
        // Ignores the call while the last published result is still Loading, so repeated calls
        // during a request do not start another login.
        if (_qrLoginResult.replayCache.firstOrNull() is Resource.Loading) {
            return
        }
        if (text.isNullOrBlank()) {
            _qrLoginResult.tryEmit(Resource.Error(R.string.qr_login_get_bad_qr_code))
            return
        }
        val params = try {
            splitQuery(URL(text))
        } catch (e: Exception) {
            _qrLoginResult.tryEmit(Resource.Error(R.string.qr_login_get_bad_qr_code))
            return
        }
        val a = params["a"]
        val k = params["k"]
        val p = params["p"]
        if (a == null || k == null || p == null) {
            _qrLoginResult.tryEmit(Resource.Error(R.string.qr_login_get_bad_qr_code))
            return
        }
        viewModelScope.launch {
            _qrLoginResult.tryEmit(Resource.Loading)
            val result = qrCodeUseCase(a, k, p)
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                // A 403 is shown as a bad QR code instead of being passed through asResource.
                if (e is HttpException && e.code() == 403) {
                    _qrLoginResult.tryEmit(Resource.Error(R.string.qr_login_get_bad_qr_code))
                    return@launch
                }
            }
            _qrLoginResult.tryEmit(result.asResource())
        }
    }

    fun changeCodeScanner() {
        // -2 switches to the front camera when available, -1 goes back to the default one
        val value = if (checkCameraHardware(context) && _codeScanner.value == -1) {
            -2
        } else {
            -1
        }
        _codeScanner.tryEmit(value)
    }

}

/*
 * Loads a profile's display name and QR code string by profile id, and exposes each as a read-only
 * SharedFlow. Each getter launches a coroutine, awaits its use case and pushes the result into its
 * own private flow, so the two loads run independently and in any order.
 */
package com.ralmelor.familydaily.ui.qr_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.GetProfileNameUseCase
import com.ralmelor.familydaily.domain.use_cases.GetQrCodeUseCase
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QrCodeViewModel @Inject constructor(
    private val getProfileNameUseCase: GetProfileNameUseCase,
    private val getQrCodeUseCase: GetQrCodeUseCase
) : ViewModel() {


    private val _profileName = replyMutableSharedFlow<String>()
    val profileName: SharedFlow<String> = _profileName.asSharedFlow()

    fun getProfileName(profileId: String) {
        viewModelScope.launch {
            // Runs in viewModelScope, so a load still running when the ViewModel is cleared is
            // cancelled and emits nothing.
            _profileName.tryEmit(getProfileNameUseCase(profileId))
        }
    }

    private val _qrCode = replyMutableSharedFlow<String>()
    val qrCode: SharedFlow<String> = _qrCode.asSharedFlow()

    fun getQrCode(profileId: String) {
        viewModelScope.launch {
            _qrCode.tryEmit(getQrCodeUseCase(profileId))
        }
    }
}

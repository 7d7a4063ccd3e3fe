/*
 * Base ViewModel that exposes an error flow of Int values read from a private channel. Each value
 * reaches only one collector.
 */
package com.ralmelor.familydaily.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseViewModel : ViewModel() {
    private val _error = Channel<Int>()
    val error = _error.receiveAsFlow()
}

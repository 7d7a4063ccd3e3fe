package com.ralmelor.familydaily.presentation.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * ViewModel for the Home screen's Create New section
 */
class HomeCreateNewViewModel @Inject constructor() : ViewModel() {
    // Empty implementation
}

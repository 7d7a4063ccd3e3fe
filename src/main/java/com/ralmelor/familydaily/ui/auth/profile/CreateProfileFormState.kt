/*
 * Holds the name field's validation error as a string resource id.
 */
package com.ralmelor.familydaily.ui.auth.profile

import androidx.annotation.StringRes

data class CreateProfileFormState(
    @StringRes val nameError: Int,
)

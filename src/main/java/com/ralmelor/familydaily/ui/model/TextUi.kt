/*
 * Text given either as a literal string or a string resource id; both may be null, and it is not
 * an Item.
 */
package com.ralmelor.familydaily.ui.model

import androidx.annotation.StringRes

data class TextUi(
    val text: String? = null,
    @StringRes
    val restId: Int? = null,
)

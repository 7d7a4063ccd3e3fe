/*
 * List row item for the log-out entry that tracks whether a log-out is in progress.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.ui.model.adapter.Item

data class LogOutUi(
        val isLoading: Boolean
) : Item()

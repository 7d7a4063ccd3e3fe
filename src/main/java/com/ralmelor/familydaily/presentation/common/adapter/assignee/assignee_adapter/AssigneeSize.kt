/*
 * Maps each tile size to three dimensions: photo size and check-icon size in dp, and initials text
 * size from sp converted to Float. Each is chosen by the same four-way when.
 */
package com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter

import com.crazylegend.view.dp
import com.ralmelor.familydaily.ext.sp

enum class AssigneeSize {
    SMALL, CALENDAR, MEDIUM, LARGE;

    fun getPhotoSize() = when (this) {
        SMALL -> 32.dp
        CALENDAR -> 40.dp
        MEDIUM -> 48.dp
        LARGE -> 76.dp
    }

    fun getCheckSize() = when (this) {
        SMALL -> 12.dp
        CALENDAR -> 16.dp
        MEDIUM -> 18.dp
        LARGE -> 24.dp
    }

    fun getInitialsFontSize() = when (this) {
        SMALL -> 12.sp.toFloat()
        CALENDAR -> 16.sp.toFloat()
        MEDIUM -> 18.sp.toFloat()
        LARGE -> 32.sp.toFloat()
    }
}

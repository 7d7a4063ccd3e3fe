/*
 * Holds one assignee's display data plus a mutable selection flag that decides how opaque it is
 * drawn.
 */
package com.ralmelor.familydaily.ui.model

import com.bumptech.glide.load.model.GlideUrl

data class AssigneeUi(
    var id: String,
    var photo: GlideUrl? = null,
    val color: String,
    val initials: String,
    val name: String,
    val isMainProfile: Boolean,
    var selected: Boolean = false
) {

    /**
     * Selected assignees draw fully opaque, others at half opacity.
     */
    fun getAlpha() = if (selected) 1f else .5f
}

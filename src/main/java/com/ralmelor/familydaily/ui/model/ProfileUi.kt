/*
 * Profile row item in which the avatar and email may be null, while the id and name are required.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.ui.model.adapter.Item

data class ProfileUi(
        val id: String,
        val avatarUi: AvatarUi?,
        val name: String,
        val email: String?
) : Item()

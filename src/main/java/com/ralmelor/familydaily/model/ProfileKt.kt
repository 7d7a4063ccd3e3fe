/*
 * Helpers for profiles: copy a profile's avatar fields into AvatarUi, and join names
 * comma-separated, e.g. "A, B".
 */
@file:JvmName("ProfileKt")

package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.ui.model.AvatarUi

fun Profile.toAvatarUi() = AvatarUi(
    id = id,
    photo = photo,
    color = color,
    initials = initials
)

fun List<Profile>.names(): String = joinToString(separator = ", ") { it.name }

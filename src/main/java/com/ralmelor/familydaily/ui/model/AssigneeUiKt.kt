/*
 * Turns an assignee into an avatar, copying the shared fields and leaving the URI null.
 */
@file:JvmName("AssigneeUiKt")

package com.ralmelor.familydaily.ui.model

fun AssigneeUi.asAvatar() = AvatarUi(
    id, photo, null, color, initials
)

/*
 * Treats a tab as the combined tab only when its id is exactly "all".
 */
@file:JvmName("ProfileTabUiKt")

package com.ralmelor.familydaily.ui.model

fun ProfileTabUi.isAll(): Boolean {
    return this.id == "all"
}

/*
 * Reports whether an image source exists; every variant except None counts as having one.
 */
@file:JvmName("ImageUiKt")

package com.ralmelor.familydaily.ui.model

fun ImageUi.hasImage(): Boolean {
    return this !is ImageUi.None
}

/*
 * Gives a view a Material shape background with optional rounded corners and a color resource. It
 * also switches the view between visible and invisible from a Boolean.
 */
package com.ralmelor.familydaily.ext.view

import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.crazylegend.view.invisible
import com.crazylegend.view.visible
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

fun View.roundCorners(
    topLeft: Float? = null,
    topRight: Float? = null,
    bottomLeft: Float? = null,
    bottomRight: Float? = null,
    @ColorRes backgroundColor: Int,
) {
    // Only corners given a radius are rounded; a null corner keeps the model default. For example,
    // topLeft = 8f and topRight = 8f round only the top edge.
    val shapeAppearanceModel = ShapeAppearanceModel().toBuilder().apply {
        topLeft?.let { this.setTopLeftCorner(CornerFamily.ROUNDED, it) }
        topRight?.let { this.setTopRightCorner(CornerFamily.ROUNDED, it) }
        bottomRight?.let { this.setBottomRightCorner(CornerFamily.ROUNDED, it) }
        bottomLeft?.let { this.setBottomLeftCorner(CornerFamily.ROUNDED, it) }
    }.build()
    val shapeDrawable = MaterialShapeDrawable(
        shapeAppearanceModel
    )
    // backgroundColor is a color resource ID resolved through the view's context, not a color
    // value.
    shapeDrawable.fillColor = ContextCompat.getColorStateList(this.context, backgroundColor)
    ViewCompat.setBackground(this, shapeDrawable)
}

fun View.visibleIfTrueInvisibleOtherwise(condition: Boolean) =
    if (condition) visible() else invisible()

/*
 * Drives the progress state of a Button through the progressbutton library: initProgressButton
 * binds the button to a lifecycle and attaches the text animator, and the other functions show or
 * hide the progress indicator.
 */
package com.ralmelor.familydaily.extentions

import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.ralmelor.familydaily.R

fun Button.initProgressButton(
	lifecycleOwner: LifecycleOwner
) {
	// Call this before the show and update functions so that progress changes are tied to the
	// owner's lifecycle and text changes are animated.
	lifecycleOwner.bindProgressButton(this)
	attachTextChangeAnimator()
}

fun Button.updateProgressButton(
	isProgressActive: Boolean,
	@StringRes newTextRes: Int,
	@ColorInt
	color: Int = -1
) {
	// The color applies only when progress is shown; hiding progress restores the button text from
	// the resource.
	if (isProgressActive) {
		showProgress {
			progressColor = color
		}
	} else {
		hideProgress(newTextRes)
	}
}

fun Button.updateProgressButton(
	isProgressActive: Boolean,
	newText: String,
	@ColorInt
	color: Int = -1
) {
	if (isProgressActive) {
		showProgress {
			progressColor = color
		}
	} else {
		hideProgress(newText)
	}
}

fun Button.showProgressButton() {
	showProgress {
		// These fixed ARGB values go straight to progressColor.
		progressColor = -1
	}
}

fun Button.showBlackProgressButton() {
	showProgress {
		progressColor = -16777216
	}
}

fun Button.showPrimaryProgressButton() {
	showProgress {
		// Unlike the functions above, this one sets a color resource rather than a raw color
		// value.
		progressColorRes = R.color.brand_primary
	}
}

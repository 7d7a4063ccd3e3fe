package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week

import android.content.res.Configuration
import androidx.fragment.app.Fragment

/**
 * Any orientation other than portrait, including undefined, counts as landscape.
 */
internal fun Fragment.isPortraitMode(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

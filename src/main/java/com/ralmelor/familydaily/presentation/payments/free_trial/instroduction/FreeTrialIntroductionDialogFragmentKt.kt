/*
 * Extension that creates a new free-trial introduction dialog and shows it on the activity's
 * support fragment manager, using getTAG() as the tag.
 */
@file:JvmName("FreeTrialIntroductionDialogFragmentKt")

package com.ralmelor.familydaily.presentation.payments.free_trial.instroduction

import androidx.appcompat.app.AppCompatActivity

import com.crazylegend.common.getTAG

fun AppCompatActivity.showTrialDialog() {
    FreeTrialIntroductionDialogFragment().apply {
        show(supportFragmentManager, getTAG())
    }
}

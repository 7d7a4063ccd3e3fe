/*
 * Opens the email agenda bottom sheet on the activity's fragment manager, tagged by this fragment,
 * and passes the picked value to onSelect.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications

import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG

fun Fragment.showSummaryEmail(onSelect: (Int) -> Unit) = EmailAgendaBottomSheetDialogFragment(
    onSelect = onSelect
).show(this.requireActivity().supportFragmentManager, this.getTAG())

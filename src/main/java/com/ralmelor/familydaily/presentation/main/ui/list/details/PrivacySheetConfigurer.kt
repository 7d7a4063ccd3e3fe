/*
 * Configures a list privacy bottom sheet builder so that choosing a privacy option is handled for
 * the given fragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.main.ui.list.details.privacy.ListPrivacyBottomSheetDialogFragmentBuilder

internal class PrivacySheetConfigurer(
    private val fragment: ListDetailsFragment
) : (ListPrivacyBottomSheetDialogFragmentBuilder) -> Unit {

    override fun invoke(showListPrivacy: ListPrivacyBottomSheetDialogFragmentBuilder) {
        // Each invocation creates a new listener bound to the same fragment and registers it as
        // the selection handler.
        showListPrivacy.onSelect(PrivacySelectListener(fragment))
    }
}

package com.ralmelor.familydaily.presentation.payments.all_plans

import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG

/**
 * Opens a new advertisement dialog on the host activity's fragment manager, tagged with its TAG.
 * requireActivity throws if the fragment is not attached.
 */
fun Fragment.showAdvertisementDialog() {
    val advertisement = AdvertisementDialogFragment()

    advertisement.show(requireActivity().supportFragmentManager, advertisement.getTAG())

}

/*
 * Supplies the system error color resource as a zero-argument Int supplier.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.R

object DeleteAllFollowingButtonColor : () -> Int {

    override fun invoke() = R.color.system_error
}

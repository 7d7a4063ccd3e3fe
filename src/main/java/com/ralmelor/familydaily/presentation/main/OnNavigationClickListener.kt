/*
 * Single-method callback for a request to open the navigation drawer.
 */
package com.ralmelor.familydaily.presentation.main

interface OnNavigationClickListener {

    fun openDrawer()

}

// Stand-in for the com.crazylegend Kotlin extensions library (fragment), written from the app's callers.
package com.crazylegend.fragment

import androidx.fragment.app.Fragment

/** Finishes the activity hosting the fragment. */
fun Fragment.finish() {
    activity?.finish()
}

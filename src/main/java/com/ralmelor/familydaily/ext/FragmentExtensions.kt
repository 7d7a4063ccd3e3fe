package com.ralmelor.familydaily.ext

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list by default; false gives a horizontal one.
 */
fun Fragment.linearLayoutManager(vertical: Boolean = true): LinearLayoutManager =
    LinearLayoutManager(
        requireContext(),
        if (vertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
        false
    )

/*
 * Subclasses ListFragment with no overrides, so it behaves exactly like it.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.create

import com.ralmelor.familydaily.presentation.main.ui.list.ListFragment

class CreateListFragment : ListFragment()

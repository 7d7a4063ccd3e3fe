/*
 * Subclasses ListFragment with no overrides, so it behaves exactly like it.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.edit

import com.ralmelor.familydaily.presentation.main.ui.list.ListFragment

class EditListFragment : ListFragment()

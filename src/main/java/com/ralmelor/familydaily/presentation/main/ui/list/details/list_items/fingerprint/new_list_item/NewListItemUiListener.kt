/*
 * Callbacks through which NewListItemViewHolder reports submitted titles, enter-mode requests,
 * focus changes and each title edit.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item

interface NewListItemUiListener {

    fun onNewItem(title: String)
    fun changeEnterMode(isEnterMode: Boolean)

    fun onFocusChanged(focused: Boolean)
    fun onTitleChanged(title: String)

}

/*
 * Shows a menu sheet whose binding is inflated into the content frame. In onViewCreated, the list
 * gets a vertical layout and the items from getMenuItems. Tapping a row goes from the adapter to
 * onMenuItemClick, which passes the item to the menuClick callback if one is set and then
 * dismisses the sheet.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.databinding.DialogMenuBottomSheetBinding
import com.ralmelor.familydaily.ui.model.MenuItemUi

abstract class MenuBottomSheetDialogFragment : ContentBottomSheetDialogFragment() {
    
    /**
     * The binding inflates its own layout; it is first used in wrapBinding during onCreateView,
     * before initMenuItems reads its list.
     */
    private val binding by viewBinding<DialogMenuBottomSheetBinding>(CreateMethod.INFLATE)

    private val menuItemsAdapter = MenuItemsAdapter()

    /**
     * Set from outside through setMenuClick; when it is null, a tap only dismisses the sheet.
     */
    private var menuClick: ((MenuItemUi) -> Unit)? = null

    init {
        // The adapter's tap handler is set at construction time and goes through the open method,
        // so subclasses can change what a tap does.
        menuItemsAdapter.onClick = { onMenuItemClick(it) }
    }

    override fun wrapBinding(): FrameLayout = binding.root

    abstract fun getMenuItems(): List<MenuItemUi>

    fun getMenuClick() = menuClick

    fun setMenuClick(menuClick: ((MenuItemUi) -> Unit)?) {
        this.menuClick = menuClick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initMenuItems()
    }

    private fun initMenuItems() {
        binding.menuItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = menuItemsAdapter
        }
        menuItemsAdapter.submitList(getMenuItems())
    }

    protected open fun onMenuItemClick(menuItemUi: MenuItemUi) {
        menuClick?.invoke(menuItemUi)
        dismiss()
    }
}

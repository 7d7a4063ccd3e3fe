/*
 * Builds the action list for a shopping list's details bottom sheet from three flags, and passes a
 * tapped entry to the base class's click callback before closing the sheet. The secondary
 * constructor writes the flags into a bundle, and the getters read them back on every access.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.menu

import androidx.core.os.bundleOf
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.MenuBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingSortType
import com.ralmelor.familydaily.ui.model.MenuItemUi

/**
 * Menu contents depend on constructor arguments, so a new instance is needed whenever sort type,
 * completion or archive state changes. They are kept in the fragment's arguments, so a sheet the
 * system recreates shows the same menu.
 */
class ShoppingDetailsMenuFragment() : MenuBottomSheetDialogFragment() {

    constructor(
        sortType: ShoppingSortType,
        isAllItemsCompleted: Boolean,
        archived: Boolean
    ) : this() {
        arguments = bundleOf(
            "key_sort_type" to sortType,
            "key_is_all_items_completed" to isAllItemsCompleted,
            "key_archived" to archived
        )
    }

    /**
     * These getters go through requireArguments, so using a sheet made with the no-arg constructor
     * alone throws IllegalStateException; the cast works because the constructor stored a
     * ShoppingSortType under this key.
     */
    private val sortType get() = requireArguments().getSerializable("key_sort_type") as ShoppingSortType
    private val isAllItemsCompleted get() = requireArguments().getBoolean("key_is_all_items_completed")
    private val archived get() = requireArguments().getBoolean("key_archived")

    override fun getMenuItems(): List<MenuItemUi> {
        return buildList {
            val notifyFamilyMembersMenuItemUi = MenuItemUi(
                id = R.id.notify_family_members,
                icon = R.drawable.ic_bell_16,
                title = R.string.shopping_list_details_menu_notify_family_members
            )

            // The entry offers the other order: an alphabetically sorted list shows sort by
            // category, any other shows sort alphabetically, both with the same icon.
            val sortListMenuItemUi = if (sortType.isAlphabetically) {
                MenuItemUi(
                    id = R.id.category_sort_list,
                    icon = R.drawable.ic_alphabetical_order_16,
                    title = R.string.shopping_list_details_menu_sort_list_by_category
                )
            } else {
                MenuItemUi(
                    id = R.id.alphabetically_sort_list,
                    icon = R.drawable.ic_alphabetical_order_16,
                    title = R.string.shopping_list_details_menu_alphabetically_sort_list
                )
            }

            // Once every item is completed the toggle becomes uncheck all; otherwise it offers
            // check and complete all.
            val checkAndCompleteMenuItemUi = if (isAllItemsCompleted) {
                MenuItemUi(
                    id = R.id.uncheck_all_items,
                    icon = R.drawable.ic_checkbox_unchecked_16,
                    title = R.string.shopping_list_details_menu_uncheck_all_items
                )
            } else {
                MenuItemUi(
                    id = R.id.check_and_complete_all_items,
                    icon = R.drawable.ic_checkbox_checked_16,
                    title = R.string.shopping_list_details_menu_check_and_complete_all_items
                )
            }

            val duplicateListMenuItemUi = MenuItemUi(
                id = R.id.duplicate_list,
                title = R.string.shopping_list_details_menu_duplicate_list
            )

            // Archived lists get recover in place of delete, so only one of the two ever shows.
            val archiveMenuItemUi = if (archived) {
                MenuItemUi(
                    id = R.id.recover_list,
                    title = R.string.shopping_list_details_menu_recover_list
                )
            } else {
                MenuItemUi(
                    id = R.id.delete_list,
                    title = R.string.shopping_list_details_menu_delete_list
                )
            }

            val viewLogMenuItemUi = MenuItemUi(
                id = R.id.view_log,
                title = R.string.shopping_list_details_menu_view_log
            )

            // Notify is dropped once all items are completed, giving five entries instead of six;
            // e.g. an archived, fully completed, alphabetically sorted list shows sort by
            // category, uncheck all, duplicate, recover, view log.
            if (!isAllItemsCompleted) add(notifyFamilyMembersMenuItemUi)
            add(sortListMenuItemUi)
            add(checkAndCompleteMenuItemUi)
            add(duplicateListMenuItemUi)
            add(archiveMenuItemUi)
            add(viewLogMenuItemUi)
        }
    }

    /**
     * If getMenuClick returns null the tap is ignored, but the sheet still closes.
     */
    override fun onMenuItemClick(menuItemUi: MenuItemUi) {
        getMenuClick()?.invoke(menuItemUi)
        dismiss()
    }
}

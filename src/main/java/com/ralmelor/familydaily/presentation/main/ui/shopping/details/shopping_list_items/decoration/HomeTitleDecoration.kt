package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration

/**
 * Pins the home list's current section title (a TitleUi row) to the top while its rows scroll.
 */
class HomeTitleDecoration(
    listener: StickyHeaderInterface
) : StickHeaderItemDecoration(listener)

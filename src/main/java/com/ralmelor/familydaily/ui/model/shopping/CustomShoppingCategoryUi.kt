/*
 * Immutable adapter item for a custom shopping category: id, name and a removable flag.
 */
package com.ralmelor.familydaily.ui.model.shopping

import com.ralmelor.familydaily.ui.model.adapter.Item

data class CustomShoppingCategoryUi(val id: String,
                                    val name: String,
                                    val removable: Boolean) : Item()

/*
 * Immutable Item that holds a note's id, title and shared flag.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.ui.model.adapter.Item

data class StickyNoteUi(
    val id: String,
    val title: String,
    val shared: Boolean,
) : Item()

/*
 * A Parcelable sticky note with its title, sharing and deletion flags.
 */
package com.ralmelor.familydaily.model.stickynotes

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * An id left out gets a new random UUID; createdBy and deltaUpdate default to null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class StickyNoteExternal (
        var id: String = UUID.randomUUID().toString(),
        var title: String = "",
        var shared: Boolean = false,
        var deleted: Boolean = false,
        var createdBy: String? = null,
        var deltaUpdate: Boolean? = null
                              ): Parcelable

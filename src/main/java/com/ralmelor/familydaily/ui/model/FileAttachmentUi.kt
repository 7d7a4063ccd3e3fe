/*
 * Abstract attachment base that adds a file name and an integer icon to the id.
 */
package com.ralmelor.familydaily.ui.model

abstract class FileAttachmentUi(
    override val id: String,
    open val fileName: String,
    open val icon: Int
) : AttachmentUi(id)

/*
 * Abstract attachment base for images that adds nothing beyond the id.
 */
package com.ralmelor.familydaily.ui.model

abstract class ImageAttachmentUi(override val id: String) : AttachmentUi(id)

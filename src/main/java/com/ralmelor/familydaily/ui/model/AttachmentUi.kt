/*
 * Base of attachment models; subclasses may override the open id.
 */
package com.ralmelor.familydaily.ui.model

abstract class AttachmentUi(open val id: String)

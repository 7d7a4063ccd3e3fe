/*
 * Declares an empty class with no fields, so instances carry no data.
 */
package com.ralmelor.familydaily.ui.model

class AddAttachmentUi

/*
 * Single shared row item for resetting customization, with no data of its own.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.ui.model.adapter.Item

object ResetCustomizationUi : Item()

/*
 * An adapter Item for a new instruction step, holding its index and text.
 */
package com.ralmelor.familydaily.ui.model.recipe

import com.ralmelor.familydaily.ui.model.adapter.Item

data class NewInstructionStepUi(
    val index: Int,
    val text: String
): Item()

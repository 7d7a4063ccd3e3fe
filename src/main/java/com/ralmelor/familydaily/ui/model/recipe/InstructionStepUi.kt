/*
 * One recipe instruction step row, holding its index and text as an adapter Item.
 */
package com.ralmelor.familydaily.ui.model.recipe

import com.ralmelor.familydaily.ui.model.adapter.Item

data class InstructionStepUi(val index: Int, val text: String): Item()

/*
 * Keeps one Instructions object, loaded from saved state under key_instructions or created as an
 * empty TEXT type, and mirrors it into uiState. Every edit, whether by step, by whole text or by
 * type, rewrites instructions.texts and rebuilds the numbered steps. save() drops empty lines and
 * publishes the result as uiState.saved.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi
import com.ralmelor.familydaily.ui.model.recipe.NewIngredientUi

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class  AddInstructionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val instructions = savedStateHandle.get<Instructions?>(
        "key_instructions"
    )?.let {
        it.copy()
    } ?: Instructions(type = InstructionType.TEXT)

    private val _uiState = MutableStateFlow(AddInstructionsUiState())
    private val _newInstructionState = MutableStateFlow(
        NewIngredientUi()
    )
    val uiState: StateFlow<AddInstructionsUiState> = _uiState.asStateFlow()

    /**
     * Seeds the text field and the step list from the loaded texts, so both views start in sync.
     */
    init {
        _uiState.update {
            it.copy(text = instructions.texts.joinToString("\n") { it }, type = instructions.type)
        }
        updateIngredientsUiState()
    }

    fun onStepChanged(index: Int, text: String) {
        // Out-of-range indexes are ignored here, while addNewStep and onDeleteStep have no such
        // check.
        if (index >= instructions.texts.size) return
        instructions.texts = instructions.texts.toMutableList().also { it[index] = text }
        updateIngredientsUiState()
    }

    fun addNewStep(index: Int, name: String) {
        instructions.texts = instructions.texts.toMutableList().also { it.add(index, name) }
        updateIngredientsUiState()
    }

    fun onDeleteStep(index: Int) {
        instructions.texts = instructions.texts.toMutableList().also { it.removeAt(index) }
        updateIngredientsUiState()
    }

    /**
     * Numbers steps from 1: texts Boil and Serve become steps (1, Boil) and (2, Serve), and the
     * view holder subtracts 1 to get back to the list index.
     */
    private fun updateIngredientsUiState() {
        _uiState.update { state ->
            val ingredients = instructions.texts.mapIndexed { index: Int, s: String ->
                InstructionStepUi(index = index + 1, text = s)
            }
            state.copy(steps = ingredients)
        }
    }

    fun save() {
        instructions.texts = instructions.texts.filter { it.length > 0 }.toMutableList()
        _uiState.update { state ->
            state.copy(saved = instructions)
        }
    }

    fun instructionTypeChanged(instructionType: InstructionType) {
        instructions.type = instructionType
        _uiState.update { state ->
            state.copy(type = instructionType, text = instructions.texts.joinToString("\n") { it })
        }
        updateIngredientsUiState()
    }

    fun onTextChanged(text: String) {
        // Each line becomes a step, empty ones too: the lines a, empty and b give three texts, and
        // save() later keeps two.
        instructions.texts = text.split("\n").toMutableList()
        updateIngredientsUiState()
    }
}

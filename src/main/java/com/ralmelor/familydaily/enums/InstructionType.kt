/*
 * Tells apart numbered steps and free text in a recipe's instructions, parsed from the stored
 * number with STEP as fallback.
 */
package com.ralmelor.familydaily.enums

/**
 * A recipe instruction is a numbered step or free text. type is what the database and the server
 * keep.
 */
enum class InstructionType(val type: Int) {
    STEP(0),
    TEXT(1);

    companion object {
        /**
         * An unknown type gives STEP.
         */
        fun toInstructionType(type: Int): InstructionType {
            // For example 1 gives TEXT, and 9 gives STEP.
            return entries.firstOrNull { it.type == type } ?: STEP
        }
    }
}

/*
 * Stores InstructionType as its type Int and restores it via InstructionType.toInstructionType;
 * fromString reads the Int column, and neither side accepts null.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.InstructionType

object InstructionTypeConverter {
    @TypeConverter
    fun fromString(value: Int): InstructionType {
        return InstructionType.toInstructionType(value)
    }

    @TypeConverter
    fun fromInstructionType(instructionType: InstructionType): Int {
        return instructionType.type
    }
}

/*
 * Holds one parcelable set of instruction texts with an id and a type; nbSteps counts the texts
 * and toText joins them.
 */
package com.ralmelor.familydaily.model.meal

import android.os.Parcelable
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.utils.randomId
import kotlinx.parcelize.Parcelize

@Parcelize
data class Instructions(
    var id: String = randomId(),
    var type: InstructionType = InstructionType.STEP,
    var texts: List<String> = mutableListOf(),
) : Parcelable {
    val nbSteps get() = texts.size
    fun toText(): String {
        // Puts one text per line; an empty list gives an empty string.
        return this.texts.joinToString(prefix = "", postfix = "", separator = "\n")
    }
}

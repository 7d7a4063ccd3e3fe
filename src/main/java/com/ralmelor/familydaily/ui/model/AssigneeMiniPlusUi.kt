/*
 * Wraps a count that is shown as a plus-prefixed label.
 */
package com.ralmelor.familydaily.ui.model

data class AssigneeMiniPlusUi(val count: Int) {
    /**
     * For a count of 3 this returns "+3".
     */
    fun getFormattedCount(): String {
        return "+$count"
    }
}

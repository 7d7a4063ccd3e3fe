/*
 * Selection modes for the assignee adapter, with tests for two of the three.
 */
package com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter

enum class AssigneeSelection {
    MINIMUM_ONE, SINGLE, MULTIPLE;

    fun isSingle() = this == SINGLE
    fun isMinimumOne() = this == MINIMUM_ONE
}

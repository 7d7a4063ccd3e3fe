/*
 * How far an event can be edited: fully, as external, or not.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

sealed class EventEditState {
    object Full : EventEditState()
    object External : EventEditState()
    object None : EventEditState()
}

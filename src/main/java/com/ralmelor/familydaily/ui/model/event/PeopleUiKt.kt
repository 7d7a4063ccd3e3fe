/*
 * List extensions filtering participants by state, one joining their names for display.
 */
@file:JvmName("PeopleUiKt")

package com.ralmelor.familydaily.ui.model.event

import com.ralmelor.familydaily.ext.isOptional
import com.ralmelor.familydaily.ext.isRequired

/**
 * Participants whose state is none are skipped; no remaining participants gives an empty string.
 */
val List<PeopleUi>.names: String
    get() = this.filter { it.state.isNotNone }.joinToString(", ") { it.name }

val List<PeopleUi>.required: List<PeopleUi>
    get() = this.filter { it.state.isRequired }

val List<PeopleUi>.optional: List<PeopleUi>
    get() = this.filter { it.state.isOptional }

/*
 * Overrides id and passes the same value to NextUi's constructor.
 */
package com.ralmelor.familydaily.ui.model.home

data class NextEventUi(
    override val id: String,
) : NextUi(id)

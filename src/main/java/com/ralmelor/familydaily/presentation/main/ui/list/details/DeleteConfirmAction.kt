/*
 * Positive-button callback that simply runs the supplied onOk when invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal class DeleteConfirmAction(
    private val onOk: () -> Unit
) : () -> Unit { override operator fun invoke() = onOk() }

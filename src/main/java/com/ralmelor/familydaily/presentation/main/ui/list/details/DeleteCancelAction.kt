/*
 * Callback for the delete dialog's cancel button; invoking it does nothing.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal object DeleteCancelAction : () -> Unit { override operator fun invoke() = Unit }

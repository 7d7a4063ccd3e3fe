package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import android.os.Handler

/**
 * Each call creates a Handler bound to the calling thread's Looper.
 */
internal object ShoppingDetailsViewModelListItemsCompletedHandlerProvider :
    () -> Handler {
    override fun invoke(): Handler = Handler()
}

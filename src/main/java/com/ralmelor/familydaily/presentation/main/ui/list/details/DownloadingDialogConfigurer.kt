/*
 * Sets a loading dialog's title to the downloading-file string resource, as a stateless singleton
 * that can be passed as a builder callback.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialogBuilder

internal object DownloadingDialogConfigurer : (LoadingDialogBuilder) -> Unit {

    override fun invoke(loadingDialog: LoadingDialogBuilder) {
        loadingDialog.setTile(R.string.common_downloading_file)
    }
}

/*
 * Supplies a receiver lambda that, when applied to a LoadingDialogBuilder, sets the title to the
 * downloading-file string.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialogBuilder

internal val DownloadFileDialogSetup: (LoadingDialogBuilder).() -> Unit = {
    setTile(R.string.common_downloading_file)
}

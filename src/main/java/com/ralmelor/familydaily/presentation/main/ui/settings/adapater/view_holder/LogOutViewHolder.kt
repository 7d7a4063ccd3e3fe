/*
 * Binds the log-out button. The click is wired once at construction and fires the callback only
 * through onInternetConnection. Each bind switches the button between a progress indicator and the
 * log-out label, following isLoading.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.github.razir.progressbutton.hideProgress
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingLogOutBinding
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.onInternetConnection
import com.ralmelor.familydaily.extentions.showBlackProgressButton
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.LogOutUi

class LogOutViewHolder(
    override val binding: ItemSettingLogOutBinding,
    val onClick: () -> Unit
) : BaseViewHolder<ItemSettingLogOutBinding, LogOutUi>(binding) {


    init {
        binding.logOut.apply {
            // Returns null if neither the button nor its ancestors carry a lifecycle owner;
            // initProgressButton is then skipped.
            findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                initProgressButton(lifecycleOwner)
            }

            setOnClickListener {
                onInternetConnection { onClick() }
            }
        }
    }

    override fun onBind(item: LogOutUi) {
        super.onBind(item)
        binding.logOut.apply {
            // One branch runs on every bind, so a reused holder always shows the state of the
            // latest item.
            if (item.isLoading)
                showBlackProgressButton()
            else
                hideProgress(R.string.settings_log_out)
        }
    }


}

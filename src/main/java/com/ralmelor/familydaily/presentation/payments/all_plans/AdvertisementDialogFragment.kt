/*
 * Shows a full-screen promotional dialog with two ways out: close it or go on to the subscription
 * plans. A custom Dialog and the inflated view binding build the screen. A handler then counts
 * down 3-2-1 on a progress spinner before the close button appears. Back presses and outside
 * touches cannot dismiss the dialog, so the close and subscribe buttons are the only exits.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import androidx.fragment.app.DialogFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.selection.SelectionTracker
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentAdvertisementBinding
import com.ralmelor.familydaily.ext.view.roundCorners
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class AdvertisementDialogFragment : Hilt_AdvertisementDialogFragment() {

    /**
     * The binding inflates its own layout, so onCreateView can return its root directly.
     */
    val binding by viewBinding<FragmentAdvertisementBinding>(CreateMethod.INFLATE)

    private var subscriptionState: SubscriptionState = SubscriptionState.BeforeTrial
    private val subscriptionsAdapter: SubscriptionsAdapter = SubscriptionsAdapter()
    private lateinit var selectionTracker: SelectionTracker<String>


    /**
     * The root of the inflated layout is a FrameLayout, so the override can narrow its return
     * type.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FrameLayout {
        return binding.root
    }


    /**
     * This builds a titleless Dialog with a transparent background that fills the window. The
     * fragment's view then decides all visible styling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mParent = RelativeLayout(activity)
        mParent.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mParent)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Back presses and outside touches cannot dismiss the dialog. Only the close or subscribe
        // listeners call dismiss.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top corners are rounded, by 70, and the default background color is painted
        // behind them.
        binding.offersLayout.roundCorners(
            topLeft = 70f,
            topRight = 70f,
            backgroundColor = R.color.default_background_color
        )

        iniUi()

    }

    private fun iniUi() {
        initClose()
        initGetSubscription()
    }


    /**
     * Returns the first adapter item whose id is in the current selection, or null if none match.
     * selectionTracker is lateinit, so calling this before it is assigned throws.
     */
    fun getSelected(): SubscriptionUiState? {
        return subscriptionsAdapter.currentList.firstOrNull {
            it.id in selectionTracker.selection.toList()
        }
    }


    private fun initClose() {

        val hanlder = Handler(Looper.getMainLooper())
        var progressStatus = 0
        val updateInterval: Long = 50 // in milliseconds
        val totalDuration: Long = 3000 // 3 seconds in milliseconds

        binding.loadingSpinner.isIndeterminate = false

        // Counts down 3-2-1 on the spinner, then reveals the close button
        val runnable = object : Runnable {
            override fun run() {
                // Any exception thrown while updating the views is swallowed. If it is thrown
                // before postDelayed, the countdown stops there.
                runCatching {

                    // At a step of 1, ticks 0–32 show "3", 33–65 show "2", and 66 onward show "1".
                    if (progressStatus < 33) {
                        binding.loadingSpinnerCountDown.text = "3"
                    } else if (progressStatus < 66) {
                        binding.loadingSpinnerCountDown.text = "2"
                    } else {
                        binding.loadingSpinnerCountDown.text = "1"
                    }

                    if (progressStatus < 100) {
                        // In Long arithmetic, 50 * 100 / 3000 is 5000 / 3000, which is 1. Progress
                        // therefore rises by one per tick and reaches 100 after 100 posts spaced
                        // 50 ms apart.
                        progressStatus += (updateInterval * 100 / totalDuration).toInt()
                        binding.loadingSpinner.progress = progressStatus
                        hanlder.postDelayed(this, updateInterval)
                    } else {

                        // When progress reaches 100, the spinner and its label are hidden and the
                        // close button is shown. No further post is made, so the loop ends.
                        binding.loadingSpinner.visibility = View.GONE
                        binding.loadingSpinnerCountDown.visibility = View.GONE
                        binding.close.visibility = View.VISIBLE
                    }


                }
            }
        }

        hanlder.post(runnable)
        binding.close.setOnClickListener {
            this.dismiss()
        }
    }


    private fun initGetSubscription() {
        binding.subscribe.setOnClickListener {

            // The dialog dismisses itself first and then calls showAllPlansDialog with an empty
            // callback.
            this.dismiss()

            showAllPlansDialog {

            }
        }
    }


}

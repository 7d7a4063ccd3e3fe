/*
 * Shows the subscription settings screen and switches it between a "subscribe" form and a "change
 * subscription" form, depending on the state the view model emits. onViewCreated first sets up the
 * static text and click handlers, then collects the view model's state. Each non-null emission
 * redraws the image, title and button label, and toggles whether the bullet description or the
 * cancel button is visible. Both forms share the same views, so each branch of renderUiState sets
 * every toggled view itself.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentSubscriptionSettingsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.payments.all_plans.showAllPlansDialog
import com.ralmelor.familydaily.ui.sign_up.openWebPage
import com.ralmelor.familydaily.utils.BulletTextUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class SubscriptionSettingsFragment : Hilt_SubscriptionSettingsFragment() {

  /**
   * The delegate inflates the binding, so onCreateView only returns its root.
   */
  private val binding: FragmentSubscriptionSettingsBinding by viewBinding(CreateMethod.INFLATE)

  private val viewModel by viewModels<SubscriptionSettingsViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Slides horizontally forward when this screen is entered and backward when it is popped.
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ true)
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ false)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): LinearLayout {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initUi runs before observeUpdates, so listeners and description text exist before the first
    // state is drawn.
    initUi()
    observeUpdates()
  }

  private fun initUi() {
    initToolbar()
    initDescription()
    initSubscribe()
    initCancelSubscription()
  }

  private fun initToolbar() {
    binding.toolbar.setNavigationOnClickListener {
      findNavController().popBackStack()
    }
  }

  private fun initDescription() {
    // Joins the four description strings into one bulleted text, with 8.dp passed as the first
    // argument.
    binding.description.text = BulletTextUtil.makeBulletListFromStringResources(
      8.dp,
      requireContext(),
      R.string.subscription_description_1,
      R.string.subscription_description_2,
      R.string.subscription_description_3,
      R.string.subscription_description_4,
    )
  }

  private fun initSubscribe() {
    binding.subscribeNow.setOnClickListener {
      // Both states use this button: a click always opens the plans dialog with an empty callback,
      // and only the label set in renderUiState differs.
      showAllPlansDialog {}
    }
  }

  private fun initCancelSubscription() {
    binding.cancelSubscription.setOnClickListener {
      // Opens the external cancellation help page held in the companion constant.
      requireContext().openWebPage(LINK_CANCEL_SUBSCRIPTION)
    }
  }

  private fun observeUpdates() {
    // Null states are skipped, so the views keep their layout defaults until the view model emits
    // a real state.
    viewModel.uiState
      .filterNotNull()
      .onEach { renderUiState(it) }
      .launchWhenStarted(lifecycleScope)
  }

  private fun renderUiState(state: SubscriptionSettingsUiState) {
    when (state) {
      is SubscriptionSettingsUiState.SubscribeNow -> {
        // A null numberOfDays takes the trial-ended title. Otherwise 5 picks the "n days" string
        // formatted with 5, 1 picks the one-day string, and 0 or less picks "ends today".
        val title = state.numberOfDays?.let { numberOfDays ->

          val description = when {
            numberOfDays > 1 ->
              requireContext().getString(R.string.subscription_settings_your_free_trial_ends_in_n_day, numberOfDays)
            numberOfDays == 1 ->
              requireContext().getString(R.string.subscription_settings_your_free_trial_ends_in_1_day)
            else -> requireContext().getString(R.string.subscription_settings_your_free_trial_ends_today)
          }

          // Puts the chosen phrase inside the outer "free trial ends" string.
          requireContext().getString(R.string.subscription_settings_your_free_trial_ends, description)
        } ?: requireContext().getString(R.string.all_plans_trial_ended_title)

        binding.image.setImageResource(R.drawable.img_subscription)
        binding.title.text = title

        binding.subscribeNow.setText(R.string.subscription_settings_subscribe_now)
        // In this state the description is shown and cancel is hidden; ChangeSubscription reverses
        // both.
        binding.description.visible()
        binding.cancelSubscription.gone()
      }
      is SubscriptionSettingsUiState.ChangeSubscription -> {
        binding.image.setImageResource(R.drawable.img_subscription_premium)
        binding.title.setText(R.string.subscription_settings_current_plan)
        binding.subscribeNow.setText(R.string.subscription_settings_change_subscription)
        binding.description.gone()
        binding.cancelSubscription.visible()
      }
    }
  }

  companion object {
    private const val LINK_CANCEL_SUBSCRIPTION =
      "https://support.google.com/googleplay/answer/7018481"
  }
}

/*
 * Shows a full-screen, title-less dialog that lists subscription plans in a horizontal list, keeps
 * exactly one picked, and buys the picked plan through RevenueCat's Purchases. State comes from
 * AllPlansViewModel's uiState flow, split into five collectors for subscription state, the plan
 * list, the subscribed flag, the loading flag and error messages; each updates views or this
 * fragment's fields. Selection lives in a SelectionTracker keyed by plan id, and lastSelection
 * re-selects a plan whenever the selection becomes empty. A completed purchase is reported to the
 * view model, and once uiState reports isSubscribed the fragment calls onSubscribed and dismisses
 * itself.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentAllPlansBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.view.roundCorners
import com.ralmelor.familydaily.extentions.getGetMonthAtPrice
import com.ralmelor.familydaily.extentions.isSixMonth
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Callbacks arrive through the constructor: onCancel runs only from the close button, and
 * onSubscribed runs only after uiState reports isSubscribed as true.
 */
@AndroidEntryPoint(DialogFragment::class)
class AllPlansDialogFragment(
    private val onSubscribed: () -> Unit,
    private val onCancel: () -> Unit,
) : Hilt_AllPlansDialogFragment() {

    private val binding by viewBinding<FragmentAllPlansBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<AllPlansViewModel>()
    private val subscriptionsAdapter = SubscriptionsAdapter()

    /**
     * Id of the most recently selected plan, written by onItemStateChanged and by the preselection
     * Runnable. While it is null, an emptied selection stays empty.
     */
    private var lastSelection: String? = null
    /**
     * Built in initSubscriptions; the selected getter throws if read before that, which is why
     * observeIsLoadingState checks isInitialized.
     */
    private lateinit var selectionTracker: SelectionTracker<String>
    /**
     * Mirrors the latest subscriptionState from uiState. Starting at BeforeTrial keeps
     * renderSubscriptionButtonState from touching the button until another state arrives.
     */
    private var subscriptionState: SubscriptionState = SubscriptionState.BeforeTrial

    /**
     * Returns the first item in the adapter's current list whose id is in the selection. The
     * single-select predicate allows at most one match, and the result is null when nothing is
     * selected or the list is empty.
     */
    val selected: SubscriptionUiState?
        get() {
            val list = subscriptionsAdapter.currentList.find {
                selectionTracker.selection.toList().contains(it.id)
            }
            return list
        }

    /**
     * Builds a plain Dialog with no title, a transparent background and a window stretched to
     * MATCH_PARENT both ways, so only the fragment's own layout is painted.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = RelativeLayout(activity)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FrameLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.offersLayout
            .roundCorners(
                70f,
                70f,
                backgroundColor = R.color.default_background_color)
        // iniUi builds selectionTracker, which the collectors started by observeUpdates read.
        iniUi()
        observeUpdates()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    private fun iniUi() {
        initClose()
        initSubscriptions()
        initGetSubscription()
    }

    private fun initSubscriptions() {
        binding.subscriptions.apply {
            // Lays plans out horizontally; the adapter receives the list's measured width below.
            layoutManager = NonScrollableLinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL)
            adapter = subscriptionsAdapter
            // The width is only known after layout. The listener removes itself on its first call,
            // so parentWidth is set once, from the first layout pass.
            binding.subscriptions.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.subscriptions.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        subscriptionsAdapter.parentWidth = binding.subscriptions.width
                    }
                })
        }
        // String keys come from SubscriptionItemKeyProvider, and string storage matches them. The
        // single-anything predicate lets at most one plan be selected at a time.
        selectionTracker = SelectionTracker.Builder(
            "subscriptionSelection",
            binding.subscriptions,
            SubscriptionItemKeyProvider(subscriptionsAdapter),
            SubscriptionLookup(binding.subscriptions),
            StorageStrategy.createStringStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
            .build()
            .also {
                it.addObserver(object : SelectionTracker.SelectionObserver<String>() {
                    override fun onSelectionChanged() {
                        super.onSelectionChanged()
                        // Keep one plan selected: restore the last one if the selection was cleared
                        it.selection.toList().apply {
                            // Example: the user taps the selected plan, which deselects it. The
                            // selection is now empty and lastSelection still holds its id, so
                            // select(last) adds it back, and this callback fires again with a
                            // non-empty selection.
                            if (isEmpty())
                                lastSelection?.let{ last->
                                    it.select(last)
                                }
                        }
                        // Any exception from rendering the button is caught and printed instead of
                        // escaping the selection callback.
                        try {
                            renderSubscriptionButtonState()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Only selections update lastSelection. A deselect leaves the previous id in
                    // place so it can be restored above.
                    override fun onItemStateChanged(key: String, selected: Boolean) {
                        super.onItemStateChanged(key, selected)
                        if (selected)
                            lastSelection = key
                    }
                })
            }
        subscriptionsAdapter.selectionTracker = selectionTracker
    }

    /**
     * Changes the button text only outside BeforeTrial, whose text renderWithTrialState sets. If
     * the selected product has a free trial option, the trial text is used. Otherwise the package
     * type maps to a string resource formatted with the price; for a six-month package priced
     * "$9.99" the result is getString(monthAtPrice, "$9.99").
     */
    private fun renderSubscriptionButtonState() {
        if (subscriptionState != SubscriptionState.BeforeTrial){
            selected?.purchasesPackage?.let { purchasePackage ->
                val packageType = purchasePackage.packageType
                val price = purchasePackage.product.price.formatted
                val freeTrial = selected?.purchasesPackage?.product?.subscriptionOptions?.freeTrial
                binding.subscribe.text =
                    if (freeTrial != null)
                        getString(R.string.all_plans_before_trial_button)
                    else
                        packageType.getGetMonthAtPrice()?.let{ monthAtPrice->
                            getString(monthAtPrice, price)
                        }
            }
        }
    }

    /**
     * Hides both spinners and shows close. Close calls onCancel before dismiss.
     */
    private fun initClose() {
        binding.loadingSpinner.isVisible = false
        binding.loadingSpinnerCountDown.isVisible = false
        binding.close.isVisible = true
        binding.close.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    /**
     * A click does nothing when no plan is selected. onError logs the message and shows it on the
     * root view, including when userCancelled is true.
     */
    private fun initGetSubscription() {
        binding.subscribe.setOnClickListener {
            selected?.purchasesPackage?.let{ purchasePackage->
                Purchases.sharedInstance.purchase(
                    PurchaseParams
                        .Builder(requireActivity(), purchasePackage)
                        .build(),
                    object : PurchaseCallback{
                        override fun onCompleted(
                            storeTransaction: StoreTransaction,
                            customerInfo: CustomerInfo
                        ) {
                            // The dialog is not dismissed here; it closes once
                            // uiState.isSubscribed becomes true.
                            viewModel.onPurchased(purchasePackage.product.id)
                        }

                        override fun onError(error: PurchasesError, userCancelled: Boolean) {
                            Log.e(this@AllPlansDialogFragment.TAG, error.message)
                            binding.root.errorMessage(error.message)
                        }
                    }
                )
            }
        }
    }

    /**
     * Each collector is launched with launchWhenStarted on lifecycleScope.
     */
    private fun observeUpdates() {
        observeSubscriptionState()
        observeSubscriptionsState()
        observeIsSubscribedState()
        observeIsLoadingState()
        observeErrorMessageState()
    }

    /**
     * filterNotNull and distinctUntilChanged render each new, different state once.
     */
    private fun observeSubscriptionState() {
        viewModel.uiState
            .map { it.subscriptionState }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                renderWithTrialState(it)
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Stores the state for renderSubscriptionButtonState. The description is visible for
     * BeforeTrial and Trial and hidden otherwise, and only BeforeTrial sets the button text here.
     * For other states the text changes on the next selection change or loading emission.
     */
    private fun renderWithTrialState(state: SubscriptionState) {
        subscriptionState = state
        when(state){
            is SubscriptionState.BeforeTrial -> {
                binding.description.visible()
                binding.subscribe.setText(R.string.all_plans_before_trial_button)
            }
            is SubscriptionState.Trial -> {
                binding.description.visible()
            }
            is SubscriptionState.TrialEnded -> {
                binding.description.gone()
            }
            is SubscriptionState.Premium -> {
                binding.description.gone()
            }
            is SubscriptionState.Canceled -> {
                binding.description.gone()
            }
        }
    }

    /**
     * distinctUntilChanged skips resubmitting an equal list. The Runnable runs after the list is
     * committed, so the tracker can select items that are now present.
     */
    private fun observeSubscriptionsState() {
        viewModel.uiState
            .map { it.subscriptions }
            .distinctUntilChanged()
            .onEach {
                subscriptionsAdapter.submitList(
                    it,
                    Runnable {
                        // Preselect the six-month plan, or the first one if there is none
                        var monthIndex = it.indexOfFirst {
                            it.purchasesPackage.packageType.isSixMonth()
                        }
                        val selectedId = if (monthIndex >= 0){
                            it[monthIndex].id
                        }else{
                            // An empty list leaves the selection untouched.
                            it.firstOrNull()?.id ?: return@Runnable
                        }
                        selectionTracker.select(selectedId)
                        // Set directly as well, so a later cleared selection restores this plan.
                        lastSelection = selectedId
                    }
                )
            }
            .launchWhenStarted(lifecycleScope)
    }
    /**
     * Only true values pass the filter, and each one calls onSubscribed and then dismisses.
     */
    private fun observeIsSubscribedState() {
        viewModel.uiState
            .map { it.isSubscribed }
            .filter { it }
            .onEach {
                onSubscribed()
                dismiss()
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * The loading value itself is unused; every emission re-renders the button text, skipped until
     * the tracker exists.
     */
    private fun observeIsLoadingState() {
        viewModel.uiState
            .map { it.isLoading }
            .onEach {
                if (!::selectionTracker.isInitialized) return@onEach
                renderSubscriptionButtonState()
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Each non-null message is shown on the root view and then reported to the view model as
     * shown.
     */
    private fun observeErrorMessageState() {
        viewModel.uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach {
                binding.root.errorMessage(it)
                viewModel.onErrorMessageShown()
            }
            .launchWhenStarted(lifecycleScope)
    }


}

/**
 * onCancel is required here, onSubscribed defaults to a no-op, and the fragment's TAG is the
 * fragment manager tag.
 */
fun AppCompatActivity.showAllPlansDialog(
    onSubscribed: () -> Unit = {},
    onCancel: () -> Unit
) {
    val fragment = AllPlansDialogFragment(onSubscribed, onCancel)
    fragment.show(supportFragmentManager, fragment.TAG)
}

/**
 * Passes a no-op onCancel and shows the dialog on the hosting activity's fragment manager, not
 * this fragment's child manager.
 */
fun Fragment.showAllPlansDialog(
    onSubscribed: () -> Unit = {}
) {
    val fragment = AllPlansDialogFragment(onSubscribed, {})
    fragment.show(requireActivity().supportFragmentManager, fragment.TAG)
}

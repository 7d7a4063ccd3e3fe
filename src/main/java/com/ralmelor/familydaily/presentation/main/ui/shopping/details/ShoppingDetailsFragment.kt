/*
 * Shows one shopping list as a bottom sheet: the title is edited inline, and a collapsed preview
 * can be expanded into editors for note, date, assignees, reminders and location. Below these sits
 * the list of shopping items, where items can be checked, expanded, added and opened. Each user
 * action calls ShoppingDetailsViewModel, and the screen is redrawn only from flows observed in
 * observeUpdates. Most one-off events follow the same pattern: the collector drops null values,
 * tells the view model the event was handled, then opens a sheet or dialog. initUi must run before
 * observeUpdates so adapters and listeners exist before the first emissions arrive.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.UnsavedBottomSheetDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.common.isNotNull
import com.crazylegend.context.string
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.dp
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.databinding.FragmentShoppingDetailsBinding
import com.ralmelor.familydaily.ext.expandRotation
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.successMessage
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.ext.showInfoMessage
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.openFile
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniPlusAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showDateTimePicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showNoteDialog
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showReminderPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showSearchLocationPicker
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.common.reminder.RemindersAdapter
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingSortType
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.AddShoppingItemsFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.menu.ShoppingDetailsMenuFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.ShoppingListItemsAdapter
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.ShoppingListItemCategoryDecoration
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.ShoppingListItemDecoration
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint.ShoppingListItemCategoryFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint.ShoppingListItemFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint.ShoppingListItemUiListener
import com.ralmelor.familydaily.presentation.payments.all_plans.showAdvertisementDialog
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.adapter.divider.ExpandItemsDecoration
import com.ralmelor.familydaily.ui.adapter.other.CompletedItemsFingerprint
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialog
import com.ralmelor.familydaily.ui.custom.dialog.info.loadingDialog
import com.ralmelor.familydaily.ui.logs.showChangeLog
import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.AvatarUi
import com.ralmelor.familydaily.ui.model.FileAttachmentUi
import com.ralmelor.familydaily.ui.model.ImageAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalFileAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalImageAttachmentUi
import com.ralmelor.familydaily.ui.model.asAvatar
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration
import com.ralmelor.familydaily.utils.VibrateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size

/**
 * Hilt's entry point annotation makes this class extend UnsavedBottomSheetDialogFragment through
 * Hilt_ShoppingDetailsFragment, which is how vibrateUtils gets injected and how the base hooks
 * (getContent, inflateMenu, onUnsavedChanges and the rest) are reached.
 */
@AndroidEntryPoint(UnsavedBottomSheetDialogFragment::class)
open class ShoppingDetailsFragment : Hilt_ShoppingDetailsFragment() {

    /**
     * The binding is inflated by the viewBinding delegate, and getContent hands its root to the
     * base sheet.
     */
    protected val binding: FragmentShoppingDetailsBinding by viewBinding(CreateMethod.INFLATE)

    internal val viewModel: ShoppingDetailsViewModel by viewModels()

    @Inject
    lateinit var vibrateUtils: VibrateUtils

    /**
     * Whether the expanded editor is showing; false means the sheet opens on the preview, and only
     * expand() toggles it.
     */
    private var isExpanded: Boolean = false
    /**
     * Set on every reminder render, so that expand() can decide whether the preview reminder badge
     * should come back after collapsing.
     */
    private var hasReminder: Boolean = false

    private val previewAssigneesMiniAdapter = AssigneeMiniAdapter()
    private val assigneesMiniPlusAdapter = AssigneeMiniPlusAdapter()
    /**
     * The preview row shows up to MAX_PREVIEW_ASSIGNEES avatars, then an optional "plus" chip from
     * the second adapter. Concatenating them keeps both in one horizontal RecyclerView.
     */
    private val previewAssigneesConcatAdapter =
        ConcatAdapter(previewAssigneesMiniAdapter, assigneesMiniPlusAdapter)
    /**
     * Created lazily on first use. Tapping a reminder row opens the reminder picker for that
     * reminder through showReminderBottomSheet.
     */
    private val remindersAdapter by lazy {
        RemindersAdapter(true, ::showReminderBottomSheet)
    }
    /**
     * Stays null until initExpandedAssignees runs, so every use goes through a safe call.
     */
    private var assigneesAdapter: AssigneesAdapter? = null

    /**
     * Routes row events from the item list back to the view model: checking, expanding and
     * downloading. Opening attachments happens here instead.
     */
    private val shoppingListItemFingerprint =
        ShoppingListItemFingerprint(object : ShoppingListItemUiListener {
            override fun onCompletedChanged(
                shoppingListItemUi: ShoppingListItemUi,
                completed: Boolean
            ) {
                viewModel.onListItemCompleteChanged(shoppingListItemUi, completed)
            }

            override fun onClick(shoppingListItemUi: ShoppingListItemUi) {
                viewModel.onShoppingItemExpandClick(shoppingListItemUi)
            }

            override fun onImageClick(imageAttachmentUi: ImageAttachmentUi) {
                // Only attachments that already have a local uri are opened. Any other image type
                // is ignored on tap here.
                if (imageAttachmentUi is LocalImageAttachmentUi) {
                    requireContext().openFile(imageAttachmentUi.uri)
                }
            }

            override fun onFileClick(fileAttachmentUi: FileAttachmentUi) {
                // Same rule as images: only local files are opened directly, while remote ones go
                // through onDownloadFile.
                if (fileAttachmentUi is LocalFileAttachmentUi) {
                    requireContext().openFile(fileAttachmentUi.uri)
                }
            }

            override fun onDownloadFile(shoppingListItemUi: ShoppingListItemUi) {
                viewModel.downloadFile(shoppingListItemUi)
            }
        })
    private val shoppingListItemCategoryFingerprint = ShoppingListItemCategoryFingerprint()
    /**
     * The footer row that toggles whether completed items are shown. The toggle value goes
     * straight to the view model.
     */
    private val completedItemsFingerprint =
        CompletedItemsFingerprint { viewModel.onExpandCompletedItems(it) }

    /**
     * One adapter renders item rows, category headers and the completed-items footer, and each
     * fingerprint handles one of those row kinds.
     */
    private var shoppingListItemsAdapter = ShoppingListItemsAdapter(
        listOf(
            shoppingListItemFingerprint,
            shoppingListItemCategoryFingerprint,
            completedItemsFingerprint
        )
    )

    override fun getContent(): ConstraintLayout = binding.root

    override fun inflateMenu(menuInflater: MenuInflater, menu: Menu): Boolean {
        // The menu is offered only when the arguments carry a list id. With no arguments, or no
        // such key, the result is false.
        return arguments?.containsKey("key_shopping_list_id") == true
    }

    override fun oneMoreClick() {
        viewModel.onMoreClick()
    }

    private fun showLogBottomSheet() {
        // The change log is filtered by the current list id. This id may be null when the sheet
        // was opened without one.
        showChangeLog {
            listId = arguments?.getString("key_shopping_list_id")
        }
    }

    /**
     * Built in onViewCreated from the application context and read in observeIsSavedState to check
     * when the last automatic promo was shown.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * Kept across emissions so that the Success or Error branch can dismiss the dialog opened by
     * the Loading branch.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Updated from the view model's showAutoPromoOnDismissUiState. It is only read when a save
     * completes.
     */
    private var showAutoPromo = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Adjust-resize makes the sheet's window shrink above the soft keyboard, so the title and
        // other inputs stay in view while typing.
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sessionManager is created before observers start because the saved-state collector reads
        // it. If context is null here, the lateinit stays unset.
        context?.applicationContext?.let { context ->
            sessionManager = SessionManager(context)
        }
        initUi()
        observeUpdates()
    }

    override fun onUnsavedChanges() {
        familyDailyDialog {
            setTitle(R.string.list_details_unsaved_changes_dialog_title)
            setMessage(R.string.list_details_unsaved_changed_dialog_description)
            // Choosing save routes through the view model's save. The sheet is then closed by
            // observeIsSavedState once isSaved becomes true.
            setPositiveButton(R.string.common_save_changes) { viewModel.save() }
            setCancelButton(R.string.common_discard_changes) { dismiss() }
        }
    }

    override fun onPositiveClick() {
        viewModel.save()
    }

    private fun initUi() {
        initTitle()
        initExpand()
        initPreviewAssignees()
        initExpandedAssignees()
        initReminders()
        initSearch()
        initShoppingListItemsAdapter()
        initEmpty()
        initAskActionView()
    }

    private fun initTitle() {
        binding.title.apply {
            // Done as the IME action plus a raw single-class text input type makes the keyboard
            // show a Done key instead of inserting new lines.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Each edit is pushed to the view model. renderTitle compares text before
                    // writing back, so this watcher does not fire again when the same title comes
                    // round.
                    viewModel.onTitleChanged(editable.toString())
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })
        }
    }

    private fun initExpand() {
        binding.expand.setOnClickListener {
            expand()
        }
    }

    /**
     * Toggles between preview and expanded editor with a 150 ms auto transition. The transition
     * must begin before the visibility changes below, so that they animate.
     */
    protected fun expand() {
        val transition = AutoTransition().apply { duration = 150 }
        TransitionManager.beginDelayedTransition(
            binding.root,
            transition
        )
        vibrateUtils.vibrate()
        isExpanded = !isExpanded
        // Hiding the keyboard and clearing focus first stops a focused title field from keeping
        // the keyboard open over the newly shown section.
        view?.hideSoftInput()
        view?.clearFocus()
        // options becomes visible on the first toggle, and nothing here hides it again.
        binding.options.visible()
        binding.expand.expandRotation(isExpanded)
        binding.preview.root.visibleIfTrueGoneOtherwise(!isExpanded)
        // The reminder badge returns only when collapsing and a reminder was last rendered.
        binding.previewReminder.visibleIfTrueGoneOtherwise(!isExpanded && hasReminder)
        binding.expanded.root.visibleIfTrueGoneOtherwise(isExpanded)
    }

    private fun initPreviewAssignees() {
        binding.preview.assignees.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = previewAssigneesConcatAdapter
            // Adds 4.dp between avatars in the preview row.
            addItemDecoration(HorizontalSpaceItemDecoration(4.dp))
        }
    }

    private fun initExpandedAssignees() {
        binding.expanded.assigneesRecyclerView.apply {
            // The grid uses MAX_PREVIEW_ASSIGNEES columns with 8.dp spacing. For example, 7 family
            // members fill one row of 5 and a second row of 2.
            layoutManager = GridLayoutManager(requireContext(), MAX_PREVIEW_ASSIGNEES)
            addItemDecoration(GridSpacingItemDecoration(MAX_PREVIEW_ASSIGNEES, 8.dp, false))
            // Multiple selection lets several family members be toggled on the same list.
            assigneesAdapter = AssigneesAdapter(AssigneeSelection.MULTIPLE)
            adapter = assigneesAdapter
        }
        // A tap on an assignee adds or removes it in the view model.
        assigneesAdapter?.onSelect = { viewModel.onAssigneeSelected(it) }
    }

    private fun initReminders() {
        binding.expanded.reminders.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = remindersAdapter
        }
    }

    private fun initSearch() {
        // The search field is only a tap target: its input type is TYPE_NULL so no keyboard
        // appears, and a tap on the mask starts the add-items flow instead.
        binding.searchMask.setOnClickListener {
            viewModel.addShoppingItems()
        }
        binding.search.inputType = InputType.TYPE_NULL
    }

    private fun initShoppingListItemsAdapter() {
        binding.shoppingListItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shoppingListItemsAdapter
            addItemDecoration(ShoppingListItemDecoration())
            // The category decoration is given the adapter so it can inspect the item at each
            // position when drawing headers.
            addItemDecoration(ShoppingListItemCategoryDecoration(shoppingListItemsAdapter))
            // Extra decoration for rows using the completed-items layout, configured with 60.dp.
            addItemDecoration(ExpandItemsDecoration(R.layout.item_completed_items, 60.dp))
        }
    }

    private fun initEmpty() {
        // The empty-state action opens the same add-items flow as the search mask.
        binding.empty.setOnActionClick {
            viewModel.addShoppingItems()
        }
    }

    private fun initAskActionView() {
        binding.askActionView.setOnCloseListener {
            viewModel.closeAskView()
        }
    }

    /**
     * Each observer collects its own flow slice independently, so their order here does not set
     * the order in which renders happen.
     */
    private fun observeUpdates() {
        observeMenuState()
        observeShoppingDetailsStates()
        observeShoppingListItemsState()
        observeConfettiState()
        observeUnsavedChangesState()
        observeAddItemState()
        observeAskState()
        observeShoppingItemDetailsState()
        observeDownloadFileState()
        observeOnDismissState()
    }

    private fun observeOnDismissState() {
        // Null values are dropped, so only explicit true or false values change showAutoPromo.
        viewModel.showAutoPromoOnDismissUiState
            .mapNotNull { it }.onEach {
                showAutoPromo = it
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeMenuState() {
        viewModel.shoppingListDetailsMenuUiState
            .mapNotNull { it }.onEach {
                // The handled call comes before the sheet is built, and a new menu sheet is
                // created for each non-null emission.
                viewModel.onMoreMenuShown()
                renderMenuState(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun renderMenuState(menuState: ShoppingListDetailsMenuUiState) {
        // The sort type, the all-completed flag and the archived flag are passed in so the menu
        // can reflect the list's current state.
        ShoppingDetailsMenuFragment(
            menuState.shoppingSortType,
            menuState.isAllItemsCompeted,
            menuState.archived,
        ).apply {
            setMenuClick {
                when (it.id) {
                    R.id.alphabetically_sort_list -> viewModel.updateShoppingSortType(ShoppingSortType.ALPHABETICALLY)
                    R.id.category_sort_list -> viewModel.updateShoppingSortType(ShoppingSortType.CATEGORY)
                    R.id.delete_list -> showDelete()
                    R.id.check_and_complete_all_items -> viewModel.checkAllItems()
                    R.id.uncheck_all_items -> viewModel.uncheckAllItems()
                    R.id.view_log -> showLogBottomSheet()
                    R.id.duplicate_list -> {
                        // Duplicating first asks whether to pick a new date. Either button ends by
                        // running the DuplicateMenuAction.
                        showSetNewDateDialog(menuState.date, DuplicateMenuAction(this@ShoppingDetailsFragment))
                    }
                    R.id.recover_list -> viewModel.recoverList()
                    else -> Unit
                }
            }
        }.let { it.show(childFragmentManager, it.TAG) }
    }

    private fun observeConfettiState() {
        // distinctUntilChanged lets confetti fire only when the value changes to true, not on
        // every repeat of true.
        viewModel.confettiState.map { it }
            .distinctUntilChanged()
            .onEach {
                if (it) {
                    showConfetti()
                    // The view model is told straight after the animation starts, and the success
                    // message is also posted on the dialog's decor view.
                    viewModel.confettiShown()
                    dialog?.window?.decorView?.successMessage(R.string.shopping_list_details_all_items_are_checked, false)
                }
            }.launchWhenStarted(lifecycleScope)
    }

    private fun showConfetti() {
        // Sends up to 150 particles over 300 ms from the horizontal center, 10% down from the top,
        // in every direction (spread 360).
        binding.konfettiView.start(
            Party(
                speed = 0f,
                maxSpeed = 30f,
                damping = 0.9f,
                spread = 360,
                colors = listOf(0xF8D4FF, 0x7C50FD, 0x4EBFE8),
                position = Position.Relative(0.5, 0.1),
                emitter = Emitter(300, TimeUnit.MILLISECONDS).max(150),
                size = listOf(Size.LARGE)
            )
        )
        binding.root.successMessage(R.string.shopping_list_details_all_items_are_checked, false)
    }

    private fun observeShoppingDetailsStates() {
        observeTitleState()
        observeNoteState()
        observeShoppingDateState()
        observeAssigneesState()
        observeSelectedAssigneesState()
        observeReminderState()
        observeLocationState()
        observeInfoMessageState()
        observeErrorMessageState()
        observeIsSavedState()
    }

    /**
     * Every detail field is observed through its own map plus distinctUntilChanged, so a change to
     * one field does not redraw the others.
     */
    private fun observeTitleState() {
        viewModel.shoppingListDetailsUiState
            .map { it.title }
            .distinctUntilChanged()
            .onEach {
                renderTitle(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeNoteState() {
        viewModel.shoppingListDetailsUiState
            .map { it.note }
            .distinctUntilChanged()
            .onEach {
                renderNoteState(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeShoppingDateState() {
        viewModel.shoppingListDetailsUiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach {
                renderDateState(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeSelectedAssigneesState() {
        viewModel.shoppingListDetailsUiState
            .map { it.assignees.orEmpty() }
            .distinctUntilChanged()
            .onEach {
                renderAssigneesState(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeAssigneesState() {
        // Sends the full family list to the selection grid. renderExpandedAssignees also submits
        // this list, with selection flags applied.
        viewModel.assigneesState.onEach {
            assigneesAdapter?.submitList(it)
        }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Makes sure the item list jumps to the top only once, the first time it holds more than one
     * row.
     */
    private var isScrolledToFirstListItemPosition: Boolean = false

    private fun observeReminderState() {
        viewModel.shoppingListDetailsUiState
            .map { it.reminders }
            .distinctUntilChanged()
            .onEach {
                renderReminderState(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeLocationState() {
        viewModel.shoppingListDetailsUiState
            .map { it.location }
            .distinctUntilChanged()
            .onEach {
                renderLocationState(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeShoppingListItemsState() {
        viewModel.shoppingListItemsUiState.onEach {
            // The scroll runs in the commit callback, after the diff has been applied. For
            // example, a first list with 1 row does not scroll and leaves the flag false, while a
            // later list with 3 rows scrolls to 0 and sets it.
            shoppingListItemsAdapter.submitList(it) {
                if (it.size > 1 && !isScrolledToFirstListItemPosition) {
                    binding.shoppingListItems.scrollToPosition(0)
                    isScrolledToFirstListItemPosition = true
                }
            }
            // The empty view follows the list emitted by the view model, not the adapter's
            // committed list.
            binding.empty.visibleIfTrueGoneOtherwise(it.isEmpty())
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeUnsavedChangesState() {
        viewModel.unsavedChangesState
            .map { it }
            .distinctUntilChanged()
            .onEach {
                // The base class is told whether edits are pending; the unsaved-changes prompt in
                // onUnsavedChanges depends on this.
                updateUnsavedChanges(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeAddItemState() {
        // The current items are handed to the add-items sheet so it can show what is already on
        // the list.
        viewModel.addShoppingItemsState.mapNotNull { it }.onEach { shoppingListItems ->
            viewModel.addShoppingItemsShown()
            showAddShoppingItems(shoppingListItems)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeAskState() {
        viewModel.askState
            .map { it }
            .distinctUntilChanged()
            .onEach {
                renderAskState(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeShoppingItemDetailsState() {
        // Each non-null item opens a fresh item-details sheet after the view model is told it was
        // handled.
        viewModel.shoppingItemDetailsState.mapNotNull { it }.onEach {
            viewModel.shoppingItemDetailsShown()
            showShoppingItemDetailsState(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeDownloadFileState() {
        viewModel.downloadFileResult.onEach {
            when (it) {
                is Resource.Success -> {
                    loadingDialog?.dismiss()
                    // On success, the downloaded file is opened from the activity with the data
                    // carried by the result.
                    requireActivity().openFile(it.data)
                }
                is Resource.Loading -> {
                    // Loading opens a new loading dialog and keeps a reference to it in
                    // loadingDialog.
                    loadingDialog = requireActivity().loadingDialog {}
                }
                is Resource.Error -> {
                    loadingDialog?.dismiss()
                    // On error, the dialog is closed and the message resource from the result is
                    // shown on the sheet root.
                    binding.root.errorMessage(it.resId)
                }
            }
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeInfoMessageState() {
        viewModel.shoppingListDetailsUiState
            .mapNotNull { it.infoMessage }
            .onEach {
                renderInfoMessage(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeErrorMessageState() {
        viewModel.shoppingListDetailsUiState
            .mapNotNull { it.errorMessage }
            .onEach {
                renderErrorMessage(it)
            }.launchWhenStarted(lifecycleScope)
    }

    private fun observeIsSavedState() {
        viewModel.shoppingListDetailsUiState
            .map { it.isSaved }
            .filter { it }
            .onEach {
                // Promo is offered at most once a day when closing a saved list
                if (this@ShoppingDetailsFragment.showAutoPromo && sessionManager.lastAutoPromo < LocalDateTime.now().minusDays(1)) {
                    showAdvertisementDialog()
                }
                dismiss()
            }.launchWhenStarted(lifecycleScope)
    }

    private fun renderTitle(title: String?) {
        Log.d(TAG, "Title rendering")
        // setText would restart the TextWatcher cycle and move the cursor, so it is skipped when
        // the field already shows this title.
        if (binding.title.text.toString() != title) {
            binding.title.setText(title)
        }
    }

    private fun renderNoteState(note: String?) {
        Log.d(TAG, "Note rendering")
        renderPreviewNoteState(note)
        renderExpandedNoteState(note)
    }

    private fun renderPreviewNoteState(note: String?) {
        binding.preview.note.apply {
            // The preview note is hidden when the note is null or empty.
            visibleIfTrueGoneOtherwise(note.isNotNullOrEmpty())
            setText(note)
        }
    }

    private fun renderExpandedNoteState(note: String?) {
        binding.expanded.note.apply {
            text = note
            onClick = {
                // The listener is re-set on each render, so the picker opens on the current note.
                showNoteDialog(NotePickerSetup(note.orEmpty(), this@ShoppingDetailsFragment))
            }
        }
    }

    private fun renderDateState(date: Long?) {
        Log.d(TAG, "Shopping date rendering")
        renderPreviewDate(date)
        renderExpandedDate(date)
    }

    private fun renderPreviewDate(date: Long?) {
        // The due date is hidden in the preview when no date is set. The shared row is then
        // re-checked, because it depends on both the date and the assignees.
        binding.preview.due.visibleIfTrueGoneOtherwise(date.isNotNull)
        binding.preview.due.text = date?.formatDate()
        renderPreviewAssigneesWithDueFlow()
    }

    private fun renderExpandedDate(date: Long?) {
        binding.expanded.apply {
            dueTapToSet.text = date?.formatDate()
            // The "date" label text appears only once a date exists. Otherwise only the tap-to-set
            // text remains, which is empty for a null date.
            due.text = if (date.isNotNull) string(R.string.shopping_list_details_date) else null
            dueLayout.setOnClickListener {
                // The picker opens on the date from this render, because the listener is replaced
                // on every date change.
                showDueDatePicker(date)
            }
        }
    }

    /**
     * Opens the date-time picker on the given selection. After a pick, the new due date goes to
     * the view model first, then afterSelectionAction runs; by default it does nothing.
     */
    internal fun showDueDatePicker(
        selection: Long?,
        afterSelectionAction: () -> Unit = {}
    ) {
        showDateTimePicker(selection) {
            viewModel.onDueChanged(it)
            afterSelectionAction()
        }
    }

    private fun renderAssigneesState(assigneeUis: List<AssigneeUi>) {
        Log.d(TAG, "Assignees rendering")
        // The preview shows only avatars, while the expanded view needs names and ids, so the list
        // is mapped here once.
        renderPreviewAssignees(assigneeUis.map { it.asAvatar() })
        renderExpandedAssignees(assigneeUis)
    }

    private fun renderPreviewAssignees(assigneesAvatarUi: List<AvatarUi>) {
        binding.preview.assignees.visibleIfTrueGoneOtherwise(assigneesAvatarUi.isNotEmpty())
        // With 7 assignees, the first 5 avatars are shown and the plus adapter gets one chip whose
        // count is 7, the full size. With 5 or fewer, the plus list is emptied.
        previewAssigneesMiniAdapter.submitList(
            assigneesAvatarUi.take(MAX_PREVIEW_ASSIGNEES)
        ) {
            assigneesMiniPlusAdapter.submitList(
                if (assigneesAvatarUi.size > MAX_PREVIEW_ASSIGNEES) {
                    listOf(
                        AssigneeMiniPlusUi(
                            count = assigneesAvatarUi.size
                        )
                    )
                } else {
                    emptyList()
                }
            )
            // This runs inside the commit callback, so currentList already holds the new avatars
            // when the shared row's visibility is decided.
            renderPreviewAssigneesWithDueFlow()
        }
    }

    private fun renderPreviewAssigneesWithDueFlow() {
        binding.preview.assigneesWithDueFlow.visibleIfTrueGoneOtherwise(
            previewAssigneesMiniAdapter.currentList.isNotEmpty() || !binding.preview.due.text.isNullOrBlank()
        )
    }

    private fun renderExpandedAssignees(assigneeUis: List<AssigneeUi>) {
        binding.expanded.assignee.text = (
            assigneeUis.joinToString(separator = ", ") { it.name }
        )
        // The family list is shown again with the list's assignees marked as selected.
        val ids = assigneeUis.map { it.id }
        // Reads the current family list snapshot from assigneesState and marks each member
        // selected if their id is among the list's assignees.
        assigneesAdapter?.submitList(viewModel.assigneesState.value.map { it.copy(selected = it.id in ids) })
    }

    private fun renderReminderState(reminderUis: List<ReminderUi>?) {
        Log.d(TAG, "Reminder rendering")
        renderPreviewReminderState(reminderUis)
        renderExpandedReminderState(reminderUis)
        // This is recorded after the preview badge has been rendered. expand() reads it on the
        // next toggle.
        hasReminder = reminderUis.isNotNull
    }

    private fun renderPreviewReminderState(reminderUis: List<ReminderUi>?) {
        // The badge appears only while collapsed and when at least one reminder exists.
        binding.previewReminder.visibleIfTrueGoneOtherwise(!isExpanded && !reminderUis.isNullOrEmpty())
    }

    private fun renderExpandedReminderState(reminderUis: List<ReminderUi>?) {
        // A null list is passed on to the adapter as is.
        remindersAdapter.submitList(reminderUis)
    }

    private fun renderLocationState(location: String?) {
        Log.d(TAG, "Reminder rendering")
        renderPreviewLocationState(location)
        renderExpandedLocationState(location)
    }

    private fun renderPreviewLocationState(location: String?) {
        binding.preview.location.apply {
            setText(location)
            // The preview location is hidden when the location is null or empty.
            visibleIfTrueGoneOtherwise(location.isNotNullOrEmpty())
        }
    }

    private fun renderExpandedLocationState(location: String?) {
        binding.expanded.location.text = location
        // The listener is re-set on each render, so the location picker opens with the latest
        // location text, or an empty string when there is none.
        binding.expanded.location.onClick = {
            showSearchLocationPicker(LocationPickerSetup(location.orEmpty(), this))
        }
    }

    private fun renderAskState(askState: ShoppingListDetailsAskState) {
        binding.askActionView.apply {
            when (askState) {
                is ShoppingListDetailsAskState.None -> {
                    // None slides the ask view back to its resting offset of 0 over 300 ms.
                    animate().translationY(0f).setInterpolator(AccelerateInterpolator())
                        .setDuration(300)
                }
                is ShoppingListDetailsAskState.Resume -> {
                    setTitle(R.string.shopping_list_details_ask_reuse_shopping_list_title)
                    setButtonText(R.string.shopping_list_details_ask_reuse_shopping_list_button)
                    // The resume action is given the ask state itself, along with the fragment.
                    setOnActionListener(AskStateResumeAction(askState, this@ShoppingDetailsFragment))
                    // The view waits for its next layout so height is measured. It then moves up
                    // by its full height, for example -120 px for a 120 px tall view.
                    doOnNextLayout {
                        animate().translationY(-height.toFloat()).setInterpolator(AccelerateInterpolator())
                            .setDuration(300)
                    }
                }
                is ShoppingListDetailsAskState.CheckAndComplete -> {
                    setTitle(R.string.shopping_list_details_ask_check_and_complete_all_items_title)
                    setButtonText(R.string.shopping_list_details_ask_check_and_complete_all_items_button)
                    // The action checks every item and then closes the ask view, in that order.
                    setOnActionListener {
                        viewModel.checkAllItems()
                        viewModel.closeAskView()
                    }
                    doOnNextLayout {
                        animate().translationY(-height.toFloat()).setInterpolator(AccelerateInterpolator())
                            .setDuration(300)
                    }
                }
            }
        }

    }

    /**
     * Asks whether to set a new date before running reuseAction. The positive button opens the
     * date picker and runs reuseAction only after a date is chosen. The cancel button runs
     * reuseAction straight away, keeping the existing date.
     */
    internal fun showSetNewDateDialog(selection: Long?, reuseAction: () -> Unit) {
        familyDailyDialog {
            setTitle(R.string.shopping_list_details_set_new_date_dialog_title)
            setPositiveButton(
                R.string.shopping_list_details_set_new_date_dialog_positive_button
            ) { showDueDatePicker(selection, reuseAction) }
            setCancelButton(
                R.string.shopping_list_details_set_new_date_dialog_secondary_button
            ) { reuseAction() }
        }
    }

    private fun showDelete() {
        familyDailyDialog {
            setTitle(R.string.list_details_delete_dialog_title)
            setMessage(R.string.list_details_delete_dialog_description)
            setPositiveButton(
                R.string.list_details_delete_dialog_primary_button
            ) { viewModel.delete() }
            setCancelButton(
                R.string.list_details_delete_dialog_secondary_button
            ) {}
        }
    }

    private fun showAddShoppingItems(shoppingListItems: List<ShoppingListItem>) {
        AddShoppingItemsFragment().apply {
            arguments = bundleOf(
                "key_shopping_list_items_added" to shoppingListItems
            )
            // The items chosen in the add-items sheet are sent to the view model in one call.
            onSelect = { itemsAdded ->
                viewModel.updateItems(itemsAdded)
            }
        }.let { it.show(childFragmentManager, it.TAG) }
    }

    private fun showShoppingItemDetailsState(shoppingListItem: ShoppingListItem) {
        ShoppingItemDetailsFragment().apply {
            // Saves and deletes from the item sheet are routed to this fragment's view model. The
            // qualified this points to it instead of the child sheet.
            onSaveAction = {
                this@ShoppingDetailsFragment.viewModel.updateItem(it)
            }
            onDeleteAction = {
                this@ShoppingDetailsFragment.viewModel.deleteItem(it)
            }
            arguments = bundleOf(
                "key_shopping_list_item" to shoppingListItem
            )
        }.let { it.show(childFragmentManager, it.TAG) }
    }

    internal fun showReminderBottomSheet(reminderUi: ReminderUi) {
        // Opens the reminder picker for the reminder tapped in remindersAdapter.
        showReminderPicker(ReminderPickerSetup(reminderUi, this))
    }

    private fun renderInfoMessage(infoMessage: InfoMessage) {
        showInfoMessage(infoMessage)
        // The message is shown first, then reported so the view model can react.
        viewModel.onInfoMessageShown()
    }

    private fun renderErrorMessage(errorMessage: ErrorMessage) {
        showErrorMessage(errorMessage)
        viewModel.onErrorShown()
    }

    companion object {
        /**
         * This value sets both the number of avatars in the preview row and the column count of
         * the expanded assignee grid.
         */
        private const val MAX_PREVIEW_ASSIGNEES = 5
    }
}

/*
 * Binds ListDetailsViewModel to a list-editing sheet in both directions: views and adapters send
 * each edit to the view model, and the view model's flows, collected while started, are drawn back
 * into the views. Most fields come from listDetailsUiState through one small flow per field,
 * deduplicated so a view is touched only when its own part changes; list items, the focused item,
 * downloads and questions have flows of their own. One-shot states such as messages and questions
 * are shown and then acknowledged to the view model. initUi runs before observeUpdates, so
 * adapters and listeners are attached before the first states arrive.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.SoundEffectConstants
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.isNotNull
import com.crazylegend.context.string
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.dp
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.databinding.FragmentListDetailsBinding
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.expandRotation
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.openFile
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.ext.showInfoMessage
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniPlusAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.AttachmentsAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add.showAddAttachmentMenu
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.UnsavedBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showDateTimePicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showNoteDialog
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showReminderPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showRepeatPicker
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.common.reminder.RemindersAdapter
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.ListItemsAdapterList
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.drag.ItemMoveCallback
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.drag.StartDragListener
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item.ListItemFingerprint
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item.ListItemUiListener
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item.NewListItemFingerprint
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item.NewListItemUiListener
import com.ralmelor.familydaily.presentation.main.ui.list.details.privacy.showListPrivacy
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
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
import com.ralmelor.familydaily.ui.model.AttachmentUi
import com.ralmelor.familydaily.ui.model.FileAttachmentUi
import com.ralmelor.familydaily.ui.model.ImageAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalFileAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalImageAttachmentUi
import com.ralmelor.familydaily.ui.model.asAvatar
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration
import com.ralmelor.familydaily.utils.VibrateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Full-screen sheet to create or edit a list (args `key_list_id`, `key_list_date_occurrence`; see
 * ListDetailsFragmentBuilder). The title and the list items are always shown; the other options
 * show as a preview, or in full once expanded.
 */
@AndroidEntryPoint(UnsavedBottomSheetDialogFragment::class)
open class ListDetailsFragment : Hilt_ListDetailsFragment() {

    /**
     * Inflated by the delegate; getContent hands its root to the sheet.
     */
    protected val binding: FragmentListDetailsBinding by viewBinding(CreateMethod.INFLATE)

    internal val viewModel: ListDetailsViewModel by viewModels()

    /**
     * Filled by Hilt when the fragment is attached; expand() uses it for a short vibration on each
     * toggle.
     */
    @Inject
    lateinit var vibrateUtils: VibrateUtils

    /**
     * The sheet opens collapsed, showing the preview; only expand() flips this flag.
     */
    private var isExpanded: Boolean = false
    /**
     * Cached from the reminder state so expand() can decide whether the preview reminder shows
     * without reading the state again.
     */
    private var hasReminder: Boolean = false
    /**
     * Mirrors showAutoPromoOnDismissUiState and is read only at the moment a saved state dismisses
     * the sheet.
     */
    private var showAutoPromo = false
    /**
     * Null until a download starts loading; it holds the latest loading dialog, which success or
     * error dismisses.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Created in onViewCreated from the application context; reading it earlier would throw,
     * because it is lateinit.
     */
    private lateinit var sessionManager: SessionManager

    /**
     * The preview shows at most MAX_PREVIEW_ASSIGNEES avatars from the first adapter, followed by
     * an optional plus chip from the second, joined in one ConcatAdapter.
     */
    private val previewAssigneesMiniAdapter = AssigneeMiniAdapter()
    private val assigneesMiniPlusAdapter = AssigneeMiniPlusAdapter()
    private val previewAssigneesConcatAdapter =
        ConcatAdapter(previewAssigneesMiniAdapter, assigneesMiniPlusAdapter)
    /**
     * The full assignee grid in the expanded options allows several people to be picked at once.
     */
    private val assigneesAdapter = AssigneesAdapter(AssigneeSelection.MULTIPLE)
    /**
     * Built lazily, on first use, because its click handler is given this fragment.
     */
    private val remindersAdapter by lazy { RemindersAdapter(true, RemindersAdapterItemClick(this)) }
    /**
     * The same attachments feed both the expanded list and the preview strip; the preview adapter
     * is built with false.
     */
    private val attachmentsAdapter = AttachmentsAdapter()
    private val attachmentsPreviewAdapter = AttachmentsAdapter(false)

    /**
     * Assigned in initListItems; the drag listener below calls startDrag on it, so a drag
     * requested before initListItems would throw.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Forwards each row's edits to the view model; only the due and reminder taps open a picker
     * first and report the result afterwards.
     */
    private val listItemFingerprint = ListItemFingerprint(object : ListItemUiListener {
        override fun onCompletedChanged(listItemUi: ListItemUi, checked: Boolean) {
            viewModel.onListItemCompleteChanged(listItemUi, checked)
        }

        override fun onTitleChanged(id: String, title: String) {
            viewModel.onListItemTitleChanged(id, title)
        }

        override fun onFocusChanged(listItemUi: ListItemUi, focused: Boolean) {
            viewModel.onListItemFocusChanged(listItemUi, focused)
        }

        override fun onExpandClick(listItemUi: ListItemUi, expanded: Boolean) {
            viewModel.onListItemExpandClick(listItemUi, expanded)
        }

        override fun onDueClick(listItemUi: ListItemUi) {
            // The picker opens at the item's current date, and the chosen time goes to the view
            // model under that item's id.
            showDateTimePicker(listItemUi.date) { viewModel.onListItemDueChanged(listItemUi.id, it) }
        }

        override fun onAssigneeClick(id: String, assigneeUi: AssigneeUi) {
            viewModel.onListItemAssigneeSelected(id, assigneeUi)
        }

        override fun onReminderClick(listItemUi: ListItemUi, reminderUi: ReminderUi) {
            // The action gets the reminder, this fragment and the row, so the picked value is
            // stored on that row's reminder.
            showReminderPicker(ListItemReminderPickerAction(reminderUi, this@ListDetailsFragment, listItemUi))
        }
    }, object : StartDragListener {
        override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
            // A row asks for a drag from its own view holder, and the ItemTouchHelper attached in
            // initListItems takes over from there.
            itemTouchHelper.startDrag(viewHolder)
        }
    })

    /**
     * The row for typing a new item reports its text, focus and enter mode, and the item to add,
     * to the view model.
     */
    private val newListItemFingerprint = NewListItemFingerprint(object : NewListItemUiListener {
        override fun onNewItem(title: String) {
            viewModel.addNewListItem(title)
        }

        override fun changeEnterMode(isEnterMode: Boolean) {
            viewModel.changeNewListItemEnterMode(isEnterMode)
        }

        override fun onFocusChanged(focused: Boolean) {
            viewModel.onNewListItemFocusedChanged(focused)
        }

        override fun onTitleChanged(title: String) {
            viewModel.onNewListItemTitleChanged(title)
        }
    })

    /**
     * The header for completed items sends its expanded state to the view model.
     */
    private val completedItemsFingerprint =
        CompletedItemsFingerprint { viewModel.onExpandCompletedItems(it) }

    /**
     * One adapter holds the three row kinds: normal items, the new-item row and the
     * completed-items header.
     */
    internal val listItemsAdapter = ListItemsAdapterList(
        listOf(listItemFingerprint, newListItemFingerprint, completedItemsFingerprint)
    )

    override fun getContent(): ConstraintLayout = binding.root

    /**
     * Only a stored list, opened with a list id, has a menu: view its changes, delete or recover it.
     */
    override fun inflateMenu(menuInflater: MenuInflater, menu: Menu): Boolean {
        // With no arguments, or with no list id, the list has not been stored yet, so no menu is
        // shown.
        if (arguments?.getString(KEY_LIST_ID) == null) return false
        menu.add(Menu.NONE, R.id.view_log, Menu.NONE, R.string.shopping_list_details_menu_view_log)
        menu.add(Menu.NONE, R.id.delete_list, Menu.NONE, R.string.shopping_list_details_menu_delete_list)
        menu.add(Menu.NONE, R.id.recover_list, Menu.NONE, R.string.shopping_list_details_menu_recover_list)
        return true
    }

    /**
     * Returns true for the three ids it handles and false for any other id.
     */
    override fun oneMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The change log is opened for the same list id this sheet was started with.
            R.id.view_log -> showChangeLog { listId = arguments?.getString(KEY_LIST_ID) }
            // Deleting goes through showDelete's confirmation dialog, with DeleteAction as its ok
            // handler.
            R.id.delete_list -> showDelete(DeleteAction(this))
            R.id.recover_list -> viewModel.recoverList()
            else -> return false
        }
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The sheet shrinks above the keyboard, so the item being typed stays reachable.
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observers start, because the saved-state collector reads
        // lastAutoPromo from it.
        sessionManager = SessionManager(requireContext().applicationContext)
        initUi()
        observeUpdates()
    }

    /**
     * Asks whether to save or discard; both dialog actions get this fragment to act on the choice.
     */
    override fun onUnsavedChanges() {
        familyDailyDialog {
            setTitle(R.string.list_details_unsaved_changes_dialog_title)
            setMessage(R.string.list_details_unsaved_changed_dialog_description)
            setPositiveButton(R.string.common_save_changes, OnUnsavedChangesSaveAction(this@ListDetailsFragment))
            setCancelButton(R.string.common_discard_changes, OnUnsavedChangesDismissAction(this@ListDetailsFragment))
        }
    }

    override fun onPositiveClick() {
        // Only asks the view model to save; the sheet closes later, when the saved state reaches
        // observeIsSavedState.
        viewModel.save()
    }

    private fun initUi() {
        initTitle()
        initExpand()
        initPreview()
        initExpandedOptions()
        initListItems()
        initBottom()
    }

    private fun initTitle() {
        binding.title.apply {
            // setRawInputType changes only the input type the keyboard sees, not the view's own,
            // so the keyboard offers Done for the title.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Every edit sends the whole text; observeTitleState skips echoing it back
                    // while the text already matches.
                    viewModel.onTitleChanged(editable.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    private fun initExpand() {
        binding.expand.setOnClickListener {
            expand()
        }
    }

    /**
     * Toggles between the preview and the full options; the keyboard is hidden first so the
     * resize does not keep it open.
     */
    protected fun expand() {
        // Every visibility change below is animated by one 150 ms transition on the root.
        TransitionManager.beginDelayedTransition(binding.root, AutoTransition().apply { duration = 150 })
        vibrateUtils.vibrate()
        isExpanded = !isExpanded
        view?.hideSoftInput()
        view?.clearFocus()
        // options is made visible on every toggle, so after the first one it stays visible in both
        // modes.
        binding.options.visible()
        binding.expand.expandRotation(isExpanded)
        binding.preview.root.visibleIfTrueGoneOtherwise(!isExpanded)
        // The preview reminder shows only while collapsed and only when a reminder is set, the
        // same rule observeReminderState applies.
        binding.previewReminder.visibleIfTrueGoneOtherwise(!isExpanded && hasReminder)
        binding.expanded.root.visibleIfTrueGoneOtherwise(isExpanded)
    }

    private fun initPreview() {
        binding.preview.assignees.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = previewAssigneesConcatAdapter
            // Avatars and attachment thumbnails in the preview are spaced 4 dp apart.
            addItemDecoration(HorizontalSpaceItemDecoration(4.dp))
        }
        binding.preview.attachmentsPreview.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = attachmentsPreviewAdapter
            addItemDecoration(HorizontalSpaceItemDecoration(4.dp))
        }
        // Preview thumbnails get the same open and download handling as the full list.
        attachmentsPreviewAdapter.initAttachmentClicks()
    }

    private fun initExpandedOptions() {
        binding.expanded.assigneesRecyclerView.apply {
            // The grid has MAX_PREVIEW_ASSIGNEES columns, so it uses the same number as the
            // preview cap, with 8 dp between cells.
            layoutManager = GridLayoutManager(requireContext(), MAX_PREVIEW_ASSIGNEES)
            addItemDecoration(GridSpacingItemDecoration(MAX_PREVIEW_ASSIGNEES, 8.dp, false))
            adapter = assigneesAdapter
        }
        // A tap only informs the view model; the grid's checked state is redrawn from
        // listDetailsUiState by renderSelectedAssignees.
        assigneesAdapter.onSelect = { viewModel.onAssigneeSelected(it) }
        binding.expanded.reminders.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = remindersAdapter
        }
        binding.expanded.attachmentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = attachmentsAdapter
        }
        attachmentsAdapter.initAttachmentClicks()
        // Removal goes to the view model, which pushes a new attachments list back through
        // observeAttachmentsState.
        attachmentsAdapter.onRemove = { viewModel.removeAttachment(it) }
        binding.expanded.attachments.onClick = {
            showAddAttachmentMenu { onSelected = AttachmentAddedListener(this@ListDetailsFragment) }
        }
    }

    private fun AttachmentsAdapter.initAttachmentClicks() {
        // Only local images and files open straight from their uri; taps on other kinds do nothing
        // here, and remote files go through onDownloadFile and the download collector.
        onImageClick = { if (it is LocalImageAttachmentUi) requireContext().openFile(it.uri) }
        onFileClick = { if (it is LocalFileAttachmentUi) requireContext().openFile(it.uri) }
        onDownloadFile = { viewModel.downloadFile(it) }
    }

    private fun initListItems() {
        binding.listItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listItemsAdapter
            // The decoration is given the completed-items header layout and a 60 dp size.
            addItemDecoration(ExpandItemsDecoration(R.layout.item_completed_items, 60.dp))
        }
        // The adapter reports each move as from and to positions; the view model answers with a
        // move in listItemsUiState, which observeListItemsState applies.
        listItemsAdapter.itemMove = { from, to -> viewModel.onListItemMove(from, to) }
        // ItemMoveCallback drives moves through the list adapter and gets a callback that deletes
        // an item through the view model.
        itemTouchHelper = ItemTouchHelper(ItemMoveCallback(listItemsAdapter) { viewModel.deleteListItem(it) })
        itemTouchHelper.attachToRecyclerView(binding.listItems)
    }

    private fun initBottom() {
        binding.bottom.listTypeSelector.setOnChanged { viewModel.onListTypeChanged(it) }
        binding.bottom.privateList.setOnClickListener {
            showListPrivacy(PrivacySheetConfigurer(this))
        }
        binding.bottom.deleteListItem.setOnClickListener {
            // Uses the last value from deleteListItemState; while it is null the tap does nothing.
            deleteListItemUi?.let { viewModel.deleteListItem(it) }
        }
    }

    /**
     * Written only by observeDeleteListItemState; the button that reads it is shown only while a
     * list item has focus.
     */
    private var deleteListItemUi: ListItemUi? = null

    private fun observeUpdates() {
        observeTitleState()
        observeNoteState()
        observeDueState()
        observeAssigneesState()
        observeSelectedAssigneesState()
        observeReminderState()
        observeRepeatState()
        observeEndRepeatState()
        observeAttachmentsState()
        observeListTypeState()
        observePrivacyState()
        observeInfoMessageState()
        observeErrorMessageState()
        observeIsSavedState()
        observeListItemsState()
        observeListItemFocusedState()
        observeDeleteListItemState()
        observeUnsavedChangesState()
        observeOnDismissState()
        observeDownloadFileState()
        observeQuestions()
    }

    private fun observeTitleState() {
        TitleFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach {
            // Setting the same text again would trip the TextWatcher, send the title back to the
            // view model and move the cursor, so the text is replaced only when it differs.
            if (binding.title.text.toString() != it) binding.title.setText(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeNoteState() {
        NoteStateFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach { note ->
            binding.preview.note.apply {
                // The preview note hides when the note is null or empty; the expanded note always
                // takes the value.
                visibleIfTrueGoneOtherwise(note.isNotNullOrEmpty())
                text = note
            }
            binding.expanded.note.text = note
            // The handler is bound again for every note, so the dialog always opens with the
            // latest text, and a null note opens it empty.
            binding.expanded.note.onClick = {
                showNoteDialog(NoteDialogAction(note.orEmpty(), this@ListDetailsFragment))
            }
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeDueState() {
        DueFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach { due ->
            binding.preview.due.visibleIfTrueGoneOtherwise(due.isNotNull)
            binding.preview.due.text = due?.formatDate()
            // Called after the due text is set, because the combined row's visibility reads
            // binding.preview.due.text.
            renderPreviewAssigneesWithDueFlow()
            binding.expanded.apply {
                dueTapToSet.text = due?.formatDate()
                // The label is shown only when a due date is set; otherwise it is cleared.
                this.due.text = if (due.isNotNull) string(R.string.list_details_due) else null
                dueLayout.setOnClickListener {
                    // The picker opens at the current due value, which may be null.
                    showDateTimePicker(due) { viewModel.onDueChanged(it) }
                }
            }
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeAssigneesState() {
        viewModel.assigneesState.onEach {
            assigneesAdapter.submitList(it)
            // The selection is redrawn from the current state right after the new options, so
            // selected flags are not lost when the option list changes.
            renderSelectedAssignees(viewModel.listDetailsUiState.value.assignees.orEmpty())
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeSelectedAssigneesState() {
        AssigneesStateFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach {
            renderSelectedAssignees(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun renderSelectedAssignees(selected: List<AssigneeUi>) {
        // Example: seven selected people give five avatars here, plus a chip whose count is 7,
        // since count holds the total rather than the overflow; five or fewer give no chip.
        val avatars = selected.map { it.asAvatar() }
        binding.preview.assignees.visibleIfTrueGoneOtherwise(avatars.isNotEmpty())
        previewAssigneesMiniAdapter.submitList(avatars.take(MAX_PREVIEW_ASSIGNEES)) {
            // The diff ends later, maybe after a save has closed the sheet.
            if (view == null) return@submitList
            assigneesMiniPlusAdapter.submitList(
                if (avatars.size > MAX_PREVIEW_ASSIGNEES) listOf(AssigneeMiniPlusUi(count = avatars.size))
                else emptyList()
            )
            // Checked again only after the diff commits, because currentList changes only then.
            renderPreviewAssigneesWithDueFlow()
        }
        // Names come from AssigneeNameSelector and are joined with ", ".
        binding.expanded.assignee.text = AssigneeNameSelector.let { name -> selected.joinToString(", ") { name(it) } }
        val ids = selected.map { it.id }
        // Rebuilds the grid from the view model's option list, marking selected by id; for
        // example, options a and b with a selected mark only a.
        assigneesAdapter.submitList(viewModel.assigneesState.value.map { it.copy(selected = it.id in ids) })
    }

    private fun renderPreviewAssigneesWithDueFlow() {
        // The row shows when there is at least one avatar or a non-blank due text, and hides when
        // both are missing.
        binding.preview.assigneesWithDueFlow.visibleIfTrueGoneOtherwise(
            previewAssigneesMiniAdapter.currentList.isNotEmpty() || !binding.preview.due.text.isNullOrBlank()
        )
    }

    private fun observeReminderState() {
        ReminderStateFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach { reminders ->
            binding.previewReminder.visibleIfTrueGoneOtherwise(!isExpanded && reminders.any { it.reminder != null })
            // Kept for expand(), which needs the same condition when the sheet is toggled later.
            hasReminder = reminders.any { it.reminder != null }
            remindersAdapter.submitList(reminders)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeRepeatState() {
        RepeatStateFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach { recurringMode ->
            binding.expanded.repeat.text = string(recurringMode.text)
            binding.expanded.repeat.onClick = {
                showRepeatPicker(RepeatPickerAction(recurringMode, this@ListDetailsFragment))
            }
            // An end date makes sense only for a repeating list, so the end-repeat row hides when
            // the mode is NEVER.
            binding.expanded.endRepeat.visibleIfTrueGoneOtherwise(recurringMode != RecurringMode.NEVER)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeEndRepeatState() {
        EndRepeatFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach { endRepeat ->
            binding.expanded.endRepeat.text = endRepeat?.formatDate(END_REPEAT_PATTERN)
            // The handler is rebuilt with the current end date each time it changes.
            binding.expanded.endRepeat.onClick = EndRepeatPickerAction(endRepeat, this)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeAttachmentsState() {
        AttachmentsStateFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach { attachments ->
            binding.preview.attachmentsPreview.visibleIfTrueGoneOtherwise(attachments.isNotEmpty())
            attachmentsPreviewAdapter.submitList(attachments)
            attachmentsAdapter.submitList(attachments)
            // A non-empty list gets a plural count text, while an empty list clears the text.
            binding.expanded.attachments.text = if (attachments.isEmpty()) null
            else resources.getQuantityString(R.plurals.list_details_attachments_count, attachments.size, attachments.size)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeListTypeState() {
        ListTypeStateFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach {
            binding.bottom.listTypeSelector.selected = it
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observePrivacyState() {
        ListDetailsIsPrivateListFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach { isPrivate ->
            binding.bottom.privateList.setIconResource(if (isPrivate) R.drawable.ic_lock else R.drawable.ic_unlocked)
        }.launchWhenStarted(lifecycleScope)
        // Only the list's creator may make it private or shared.
        CanEditPrivateListFlow(viewModel.listDetailsUiState).distinctUntilChanged().onEach {
            binding.bottom.privateList.isEnabled = it
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeInfoMessageState() {
        // Null means there is no message to show; after showing one, renderInfoMessage tells the
        // view model.
        ListDetailsInfoMessageFlow(viewModel.listDetailsUiState).filterNotNull().onEach {
            renderInfoMessage(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeErrorMessageState() {
        ErrorMessageFlow(viewModel.listDetailsUiState).filterNotNull().onEach {
            renderErrorMessage(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeIsSavedState() {
        // Each saved emission closes the sheet. Before closing, the promo is shown only when
        // showAutoPromo is set and lastAutoPromo is more than a day old: a promo 30 hours ago
        // allows it, one 10 hours ago does not.
        ListDetailsSavedFilterFlow(ListDetailsIsSavedFlow(viewModel.listDetailsUiState)).onEach {
            // Promo is offered at most once a day when closing a saved list
            if (showAutoPromo && sessionManager.lastAutoPromo < LocalDateTime.now().minusDays(1)) {
                showAdvertisementDialog()
            }
            dismiss()
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeListItemsState() {
        viewModel.listItemsUiState.onEach { state ->
            val move = state.move
            // A pending move is applied straight to the adapter, without a diff, and then
            // acknowledged to the view model.
            if (move != null) {
                listItemsAdapter.onRowMoved(move.first, move.second)
                viewModel.onListItemMoved()
            } else {
                // Without a move, the whole state is submitted through ListItemsSubmitAction.
                ListItemsSubmitAction(this, state).invoke()
            }
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeListItemFocusedState() {
        ListDetailsListItemFocusedFlow(viewModel.listItemFocusedState).distinctUntilChanged().onEach {
            // The bottom delete button is visible only while the focused flag is true.
            binding.bottom.deleteListItem.visibleIfTrueGoneOtherwise(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeDeleteListItemState() {
        viewModel.deleteListItemState.onEach { deleteListItemUi = it }.launchWhenStarted(lifecycleScope)
    }

    private fun observeUnsavedChangesState() {
        UnsavedChangesStateMapFlow(viewModel.unsavedChangesState).distinctUntilChanged().onEach {
            // The deduplicated flag feeds the sheet's unsaved state, so an unchanged value does
            // not notify it again.
            updateUnsavedChanges(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeOnDismissState() {
        DismissStateFlow(viewModel.showAutoPromoOnDismissUiState).onEach {
            // Cached for the moment a save completes; see observeIsSavedState.
            showAutoPromo = it
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeDownloadFileState() {
        viewModel.downloadFileResult.onEach {
            when (it) {
                is Resource.Success -> {
                    loadingDialog?.dismiss()
                    // The downloaded data is opened from the activity after the loading dialog is
                    // dismissed.
                    requireActivity().openFile(it.data)
                }
                is Resource.Loading -> loadingDialog = requireActivity().loadingDialog(DownloadingDialogConfigurer)
                is Resource.Error -> {
                    loadingDialog?.dismiss()
                    // On error the dialog is dismissed and the error's string resource is shown on
                    // the root view.
                    binding.root.errorMessage(it.resId)
                }
            }
        }.launchWhenStarted(lifecycleScope)
    }

    /**
     * The recurring-list questions: on save, change every occurrence or split the list; on
     * delete, delete this occurrence or all of them.
     */
    private fun observeQuestions() {
        UpdateAllOccurrenceOrSplitListFilterFlow(viewModel.showUpdateAllOccurrenceOrSplitListState).onEach {
            // The question is cancelled in the view model before its dialog is shown; the dialog
            // config gets this fragment to carry out the answer.
            viewModel.cancelQuestions()
            familyDailyDialog(UpdateAllOccurrenceOrSplitListDialogConfig(this))
        }.launchWhenStarted(lifecycleScope)
        DeleteListOrOnlyOccurrenceFilterFlow(viewModel.showDeleteListOrOnlyOccurrenceState).onEach {
            // The same cancel-then-show order applies to the delete question.
            viewModel.cancelQuestions()
            familyDailyDialog(DeleteListDialogConfig(this))
        }.launchWhenStarted(lifecycleScope)
    }

    internal fun showDelete(onOk: () -> Unit) {
        // The given action is passed into the confirmation dialog as its ok handler.
        familyDailyDialog(DeleteDialogAction(onOk))
    }

    internal fun showReminderBottomSheet(reminderUi: ReminderUi) {
        // This picker edits a reminder of the list itself; item reminders go through
        // ListItemReminderPickerAction.
        showReminderPicker(ReminderPickerAction(reminderUi, this))
    }

    /**
     * The system click sound marks the privacy choice.
     */
    internal fun platSelectListPrivacySound(isPrivate: Boolean) {
        // Plays nothing while the fragment has no view.
        view?.playSoundEffect(SoundEffectConstants.CLICK)
    }

    private fun renderInfoMessage(infoMessage: InfoMessage) {
        // The message is shown first and then marked as shown, so the same message does not come
        // back as a new one.
        showInfoMessage(infoMessage)
        viewModel.onInfoMessageShown()
    }

    private fun renderErrorMessage(errorMessage: ErrorMessage) {
        // The error is shown first and then marked as shown in the view model.
        showErrorMessage(errorMessage)
        viewModel.onErrorShown()
    }

    companion object {
        /**
         * The same key is read for the menu and for the change log.
         */
        private const val KEY_LIST_ID = "key_list_id"
        /**
         * Caps the preview avatars and also sets the number of columns in the expanded assignee
         * grid.
         */
        private const val MAX_PREVIEW_ASSIGNEES = 5
        /**
         * Formats the end-repeat date as the abbreviated month, then the day, a comma and the
         * year.
         */
        private const val END_REPEAT_PATTERN = "MMM d, yyyy"
    }
}

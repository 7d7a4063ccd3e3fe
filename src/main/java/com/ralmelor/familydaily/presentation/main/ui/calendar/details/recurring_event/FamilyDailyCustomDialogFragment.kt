/*
 * Shows a dialog with an optional title, an optional message and a vertical list of buttons. The
 * builder fills the three public fields before show. onCreateDialog shapes the window,
 * onCreateView supplies the inflated binding root, and onViewCreated reads the fields to fill the
 * title, the message and the button list. The fields are read only in onViewCreated, so values set
 * after the view exists are not shown.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.DialogFamilyDailyCustomBinding
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration

class FamilyDailyCustomDialogFragment : DialogFragment() {

    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself on first access.
     * onCreateView's return value is that first access.
     */
    private val binding: DialogFamilyDailyCustomBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * String resource ids. 0 leaves the matching view hidden.
     */
    var title: Int = 0
    var message: Int = 0
    /**
     * Handed once to the adapter in initButtons. Later changes to this list are not picked up.
     */
    var buttons: List<DialogButtonUi> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment later sets the view returned by onCreateView as the dialog's content,
        // replacing the layout set here.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading)
        // Full width and only as tall as the content needs. The null background removes the
        // default window frame, so the layout draws its own.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(null)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FrameLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        initUi()

    }

    private fun initUi() {
        initTitle()
        initMessage()
        initButtons()
    }

    private fun initTitle() {
        // A title of 0 or below means none: the view is hidden and setText is skipped.
        binding.title.apply {
            if (title > 0) setText(title)
            visibleIfTrueGoneOtherwise(title > 0)
        }
    }

    /**
     * Follows the same rule as the title: 0 or below hides the message view.
     */
    private fun initMessage() {
        binding.message.apply {
            if (message > 0) setText(message)
            visibleIfTrueGoneOtherwise(message > 0)
        }
    }

    /**
     * The adapter gets this fragment so that each button click can dismiss the dialog. Items are
     * spaced 12 dp apart vertically.
     */
    private fun initButtons() {
        binding.buttons.run {
            layoutManager = LinearLayoutManager(requireContext())
            val adapter = DialogButtonsAdapter(this@FamilyDailyCustomDialogFragment)
            adapter.submitList(buttons)
            setAdapter(adapter)
            addItemDecoration(VerticalSpaceItemDecoration(12.dp))
        }
    }
}

/*
 * Shows a bottom sheet that lists change logs. LogsViewModel loads the logs and exposes them as a
 * StateFlow. The fragment passes each emitted list to a RecyclerView adapter. onViewCreated sets
 * up the RecyclerView before it starts observing, so the first list reaches an adapter that is
 * already attached.
 */
package com.ralmelor.familydaily.ui.logs

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ContentBottomSheetDialogFragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.ralmelor.familydaily.databinding.BottomSheetViewLogsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ui.model.LogUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(ContentBottomSheetDialogFragment::class)
class LogsBottomSheetDialogFragment : Hilt_LogsBottomSheetDialogFragment(
) {

    /**
     * The delegate inflates a new layout instead of binding an existing view, and wrapBinding
     * hands its root LinearLayout to the base class.
     */
    private val binding: BottomSheetViewLogsBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    override fun wrapBinding(): LinearLayout = binding.root

    private val viewModel: LogsViewModel by viewModels()

    private val logsAdapter = LogsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initLogs()
    }

    private fun initLogs() {
        binding.logs.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = logsAdapter
            addItemDecoration(VerticalSpaceItemDecoration(16.dp))
        }
    }

    private fun observeUpdates() {
        // Collection runs in lifecycleScope through the project's launchWhenStarted helper.
        // Because logsState is a StateFlow, the collector receives the current list first, which
        // starts as empty.
        viewModel.logsState.onEach(::renderLogs).launchWhenStarted(lifecycleScope)
    }


    private fun renderLogs(state: List<LogUi>) {
        logsAdapter.submitList(state)
    }
}

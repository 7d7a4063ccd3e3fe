/*
 * Declares the single entry point that injects dependencies into a LogsBottomSheetDialogFragment.
 */
package com.ralmelor.familydaily.ui.logs;

public interface LogsBottomSheetDialogFragment_GeneratedInjector {
  void injectLogsBottomSheetDialogFragment(LogsBottomSheetDialogFragment logsBottomSheetDialogFragment);
}

/*
 * Declares the one method that injects a DebugFragment's members.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.debug;

public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}

/*
 * Declares one method through which a MainActivity receives its injected dependencies.
 */
package com.ralmelor.familydaily.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

/*
 * Declares the call through which the dependency graph fills in the injected members of a
 * ListDetailsFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details;

public interface ListDetailsFragment_GeneratedInjector {
  void injectListDetailsFragment(ListDetailsFragment fragment);
}

/*
 * Declares the call through which the dependency graph fills in the injected members of a
 * ListRecentDeletedFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted;

public interface ListRecentDeletedFragment_GeneratedInjector {
  void injectListRecentDeletedFragment(ListRecentDeletedFragment fragment);
}

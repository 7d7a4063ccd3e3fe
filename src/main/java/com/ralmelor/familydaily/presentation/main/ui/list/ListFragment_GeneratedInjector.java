/*
 * Declares the one method that injects dependencies into a ListFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.list;

public interface ListFragment_GeneratedInjector {
  void injectListFragment(ListFragment listFragment);
}

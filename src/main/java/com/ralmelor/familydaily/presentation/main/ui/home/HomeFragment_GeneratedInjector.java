package com.ralmelor.familydaily.presentation.main.ui.home;

/**
 * Injection entry point for {@link HomeFragment}.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Called once per fragment instance to fill its injected fields.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}

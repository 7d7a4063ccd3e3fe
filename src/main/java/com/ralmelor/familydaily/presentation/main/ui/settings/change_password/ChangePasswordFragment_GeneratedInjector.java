/*
 * Declares one member-injection method for a ChangePasswordFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.change_password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}

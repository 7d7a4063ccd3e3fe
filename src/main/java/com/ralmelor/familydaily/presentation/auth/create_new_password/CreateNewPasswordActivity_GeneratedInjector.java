/*
 * Declares the single hook through which the dependency graph injects a CreateNewPasswordActivity.
 */
package com.ralmelor.familydaily.presentation.auth.create_new_password;

public interface CreateNewPasswordActivity_GeneratedInjector {
  void injectCreateNewPasswordActivity(CreateNewPasswordActivity createNewPasswordActivity);
}

/*
 * Declares the single entry point that injects dependencies into an EditMainProfileActivity.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.edit;

public interface EditMainProfileActivity_GeneratedInjector {
  void injectEditMainProfileActivity(EditMainProfileActivity editMainProfileActivity);
}

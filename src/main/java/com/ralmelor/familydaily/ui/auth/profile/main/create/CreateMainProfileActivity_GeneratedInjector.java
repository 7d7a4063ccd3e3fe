/*
 * Declares the call that injects dependencies into a CreateMainProfileActivity.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.create;

public interface CreateMainProfileActivity_GeneratedInjector {
  void injectCreateMainProfileActivity(CreateMainProfileActivity createMainProfileActivity);
}

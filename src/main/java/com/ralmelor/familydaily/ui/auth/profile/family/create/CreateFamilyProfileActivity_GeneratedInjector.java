/*
 * Declares the call that injects dependencies into a CreateFamilyProfileActivity.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.create;

public interface CreateFamilyProfileActivity_GeneratedInjector {
  void injectCreateFamilyProfileActivity(CreateFamilyProfileActivity createFamilyActivity);
}

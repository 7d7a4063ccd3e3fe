/*
 * Declares the call that injects dependencies into an EditFamilyProfileActivity.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.edit;

public interface EditFamilyProfileActivity_GeneratedInjector {
  void injectEditFamilyProfileActivity(EditFamilyProfileActivity editFamilyActivity);
}

/*
 * Declares the hook through which the delete-profile dialog fragment receives its injected fields.
 */
package com.ralmelor.familydaily.ui.auth.member_list.delete;

public interface DeleteFamilyProfileDialogFragment_GeneratedInjector {
  void injectDeleteFamilyProfileDialogFragment(
      DeleteFamilyProfileDialogFragment deleteFamilyProfileDialogFragment);
}

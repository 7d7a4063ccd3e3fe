/*
 * Builds delete-profile view models for Dagger. get() pulls a delete-profile use case from its
 * provider and passes it to newInstance, which calls the view model constructor with it.
 */
package com.ralmelor.familydaily.ui.auth.member_list.delete;

import com.ralmelor.familydaily.domain.use_cases.DeleteFamilyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFamilyProfileViewModel_Factory implements Factory<DeleteFamilyProfileViewModel> {
  private final Provider<DeleteFamilyProfileUseCase> deleteProfileUseCaseProvider;

  public DeleteFamilyProfileViewModel_Factory(
      Provider<DeleteFamilyProfileUseCase> deleteProfileUseCaseProvider) {
    this.deleteProfileUseCaseProvider = deleteProfileUseCaseProvider;
  }

  @Override
  public DeleteFamilyProfileViewModel get() {
    // The use case is fetched on every get(), so each view model gets whatever instance the
    // provider yields at that moment, shared or new.
    return newInstance(deleteProfileUseCaseProvider.get());
  }

  public static DeleteFamilyProfileViewModel_Factory create(
      Provider<DeleteFamilyProfileUseCase> deleteProfileUseCaseProvider) {
    return new DeleteFamilyProfileViewModel_Factory(deleteProfileUseCaseProvider);
  }

  public static DeleteFamilyProfileViewModel newInstance(
      DeleteFamilyProfileUseCase deleteProfileUseCase) {
    return new DeleteFamilyProfileViewModel(deleteProfileUseCase);
  }
}

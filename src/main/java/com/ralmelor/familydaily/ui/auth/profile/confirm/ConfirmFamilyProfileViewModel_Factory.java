/*
 * Builds confirm-profile view models for Dagger from three dependencies: an edit-profile use case,
 * a get-profile use case and a UI mapper. get() resolves each provider and passes the results to
 * newInstance, which forwards them to the view model constructor in the same order.
 */
package com.ralmelor.familydaily.ui.auth.profile.confirm;

import com.ralmelor.familydaily.domain.use_cases.EditProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.GetProfileUseCase;
import com.ralmelor.familydaily.ui.mapper.EditProfileUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmFamilyProfileViewModel_Factory implements Factory<ConfirmFamilyProfileViewModel> {
  /**
   * The three providers are held for the factory's lifetime and read again on every get().
   */
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<EditProfileUiMapper> editProfileUiMapperProvider;

  public ConfirmFamilyProfileViewModel_Factory(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<EditProfileUiMapper> editProfileUiMapperProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.editProfileUiMapperProvider = editProfileUiMapperProvider;
  }

  @Override
  public ConfirmFamilyProfileViewModel get() {
    // Providers are queried left to right (edit use case, get use case, mapper), and each may
    // return a new or shared object depending on its own scoping.
    return newInstance(editProfileUseCaseProvider.get(), getProfileUseCaseProvider.get(), editProfileUiMapperProvider.get());
  }

  public static ConfirmFamilyProfileViewModel_Factory create(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<EditProfileUiMapper> editProfileUiMapperProvider) {
    return new ConfirmFamilyProfileViewModel_Factory(editProfileUseCaseProvider, getProfileUseCaseProvider, editProfileUiMapperProvider);
  }

  /**
   * The three parameter types all differ, so swapping arguments here fails to compile instead of
   * miswiring the view model.
   */
  public static ConfirmFamilyProfileViewModel newInstance(EditProfileUseCase editProfileUseCase,
      GetProfileUseCase getProfileUseCase, EditProfileUiMapper editProfileUiMapper) {
    return new ConfirmFamilyProfileViewModel(editProfileUseCase, getProfileUseCase, editProfileUiMapper);
  }
}

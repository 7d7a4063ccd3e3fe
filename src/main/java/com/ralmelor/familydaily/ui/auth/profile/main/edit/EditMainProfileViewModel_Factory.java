/*
 * Builds EditMainProfileViewModel instances for Dagger from three Providers, one for each
 * constructor dependency. Each get() call asks every provider for a value and passes the three
 * results to newInstance, which calls the constructor. Nothing is cached here, so whether two view
 * models share a use case depends on how each provider is scoped. create() is the static way to
 * wire the providers in, while newInstance lets code that already holds the dependencies skip the
 * providers.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.edit;

import com.ralmelor.familydaily.domain.use_cases.EditProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.GetProfileUseCase;
import com.ralmelor.familydaily.ui.mapper.EditProfileUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMainProfileViewModel_Factory implements Factory<EditMainProfileViewModel> {
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<EditProfileUiMapper> editProfileUiMapperProvider;

  public EditMainProfileViewModel_Factory(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<EditProfileUiMapper> editProfileUiMapperProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.editProfileUiMapperProvider = editProfileUiMapperProvider;
  }

  @Override
  public EditMainProfileViewModel get() {
    // Arguments follow the constructor's order: the edit use case, then the get use case, then the
    // mapper.
    return newInstance(editProfileUseCaseProvider.get(), getProfileUseCaseProvider.get(), editProfileUiMapperProvider.get());
  }

  public static EditMainProfileViewModel_Factory create(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<EditProfileUiMapper> editProfileUiMapperProvider) {
    return new EditMainProfileViewModel_Factory(editProfileUseCaseProvider, getProfileUseCaseProvider, editProfileUiMapperProvider);
  }

  public static EditMainProfileViewModel newInstance(EditProfileUseCase editProfileUseCase,
      GetProfileUseCase getProfileUseCase, EditProfileUiMapper editProfileUiMapper) {
    return new EditMainProfileViewModel(editProfileUseCase, getProfileUseCase, editProfileUiMapper);
  }
}

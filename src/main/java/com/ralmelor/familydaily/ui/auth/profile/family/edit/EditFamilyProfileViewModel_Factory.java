/*
 * Builds EditFamilyProfileViewModel objects for Dagger from three providers: an
 * EditProfileUseCase, a GetProfileUseCase and an EditProfileUiMapper. create stores the providers.
 * get() takes one value from each provider and passes them to newInstance, which calls the view
 * model constructor.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.edit;

import com.ralmelor.familydaily.domain.use_cases.EditProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.GetProfileUseCase;
import com.ralmelor.familydaily.ui.mapper.EditProfileUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditFamilyProfileViewModel_Factory implements Factory<EditFamilyProfileViewModel> {
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<EditProfileUiMapper> editProfileUiMapperProvider;

  public EditFamilyProfileViewModel_Factory(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<EditProfileUiMapper> editProfileUiMapperProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.editProfileUiMapperProvider = editProfileUiMapperProvider;
  }

  @Override
  public EditFamilyProfileViewModel get() {
    // Values are fetched in constructor order: edit use case, get use case, then mapper. Each
    // provider is queried on every call, so sharing between view models follows each provider's
    // scope.
    return newInstance(editProfileUseCaseProvider.get(), getProfileUseCaseProvider.get(), editProfileUiMapperProvider.get());
  }

  public static EditFamilyProfileViewModel_Factory create(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<EditProfileUiMapper> editProfileUiMapperProvider) {
    return new EditFamilyProfileViewModel_Factory(editProfileUseCaseProvider, getProfileUseCaseProvider, editProfileUiMapperProvider);
  }

  // Lets a caller that already holds all three dependencies build a view model without going
  // through providers.
  public static EditFamilyProfileViewModel newInstance(EditProfileUseCase editProfileUseCase,
      GetProfileUseCase getProfileUseCase, EditProfileUiMapper editProfileUiMapper) {
    return new EditFamilyProfileViewModel(editProfileUseCase, getProfileUseCase, editProfileUiMapper);
  }
}

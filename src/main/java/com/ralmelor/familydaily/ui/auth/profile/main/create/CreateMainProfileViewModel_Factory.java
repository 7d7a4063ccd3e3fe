/*
 * Builds CreateMainProfileViewModel objects for Dagger. create wraps a provider of
 * CreateMainProfileUseCase. Each get() call takes a use case from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.create;

import com.ralmelor.familydaily.domain.use_cases.CreateMainProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateMainProfileViewModel_Factory implements Factory<CreateMainProfileViewModel> {
  private final Provider<CreateMainProfileUseCase> createProfileUseCaseProvider;

  public CreateMainProfileViewModel_Factory(
      Provider<CreateMainProfileUseCase> createProfileUseCaseProvider) {
    this.createProfileUseCaseProvider = createProfileUseCaseProvider;
  }

  @Override
  public CreateMainProfileViewModel get() {
    // The provider is asked again on every call, so the use case's lifetime is set by the
    // provider's scope.
    return newInstance(createProfileUseCaseProvider.get());
  }

  public static CreateMainProfileViewModel_Factory create(
      Provider<CreateMainProfileUseCase> createProfileUseCaseProvider) {
    return new CreateMainProfileViewModel_Factory(createProfileUseCaseProvider);
  }

  public static CreateMainProfileViewModel newInstance(
      CreateMainProfileUseCase createProfileUseCase) {
    return new CreateMainProfileViewModel(createProfileUseCase);
  }
}

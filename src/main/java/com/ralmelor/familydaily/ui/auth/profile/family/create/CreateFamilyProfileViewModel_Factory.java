/*
 * Builds CreateFamilyProfileViewModel objects for Dagger. create wraps a provider of
 * CreateFamilyProfileUseCase. Each get() call takes a use case from that provider and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.create;

import com.ralmelor.familydaily.domain.use_cases.CreateFamilyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateFamilyProfileViewModel_Factory implements Factory<CreateFamilyProfileViewModel> {
  private final Provider<CreateFamilyProfileUseCase> createFamilyProfileUseCaseProvider;

  public CreateFamilyProfileViewModel_Factory(
      Provider<CreateFamilyProfileUseCase> createFamilyProfileUseCaseProvider) {
    this.createFamilyProfileUseCaseProvider = createFamilyProfileUseCaseProvider;
  }

  @Override
  public CreateFamilyProfileViewModel get() {
    // The provider is queried on every get(), so whether view models share one use case depends on
    // the provider's scope, not on this factory.
    return newInstance(createFamilyProfileUseCaseProvider.get());
  }

  public static CreateFamilyProfileViewModel_Factory create(
      Provider<CreateFamilyProfileUseCase> createFamilyProfileUseCaseProvider) {
    return new CreateFamilyProfileViewModel_Factory(createFamilyProfileUseCaseProvider);
  }

  public static CreateFamilyProfileViewModel newInstance(
      CreateFamilyProfileUseCase createFamilyProfileUseCase) {
    return new CreateFamilyProfileViewModel(createFamilyProfileUseCase);
  }
}

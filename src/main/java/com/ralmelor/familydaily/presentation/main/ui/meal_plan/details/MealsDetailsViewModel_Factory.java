/*
 * Builds MealsDetailsViewModel instances for Dagger from five providers: a SavedStateHandle and
 * four use cases. The constructor and create only keep the providers. get fetches one value from
 * each provider on every call and hands them to newInstance, which invokes the view model
 * constructor. newInstance can also be called directly with ready-made dependencies, without going
 * through the providers.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.meal.GetMealByIdOrMealsByDateUseCase;
import com.ralmelor.familydaily.domain.use_cases.meal.SaveMealsUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealDetailsSettingsUseCase;
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealsDetailsViewModel_Factory implements Factory<MealsDetailsViewModel> {
  // Queried again on each get call, so each view model receives the handle this provider yields at
  // that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider;

  private final Provider<GetMealByIdOrMealsByDateUseCase> getMealByIdOrMealsByDateProvider;

  // Supplies the fourth constructor argument, between the meal lookup use case and the save use
  // case.
  private final Provider<GetMealDetailsSettingsUseCase> getMealTypeSettingsForMealDetailsProvider;

  private final Provider<SaveMealsUseCase> saveMealsProvider;

  public MealsDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<GetMealByIdOrMealsByDateUseCase> getMealByIdOrMealsByDateProvider,
      Provider<GetMealDetailsSettingsUseCase> getMealTypeSettingsForMealDetailsProvider,
      Provider<SaveMealsUseCase> saveMealsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.hasValidSubscriptionUseCaseProvider = hasValidSubscriptionUseCaseProvider;
    this.getMealByIdOrMealsByDateProvider = getMealByIdOrMealsByDateProvider;
    this.getMealTypeSettingsForMealDetailsProvider = getMealTypeSettingsForMealDetailsProvider;
    this.saveMealsProvider = saveMealsProvider;
  }

  @Override
  public MealsDetailsViewModel get() {
    // The providers are called left to right, in constructor order. If any provider throws, no
    // view model is created and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), hasValidSubscriptionUseCaseProvider.get(), getMealByIdOrMealsByDateProvider.get(), getMealTypeSettingsForMealDetailsProvider.get(), saveMealsProvider.get());
  }

  public static MealsDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<GetMealByIdOrMealsByDateUseCase> getMealByIdOrMealsByDateProvider,
      Provider<GetMealDetailsSettingsUseCase> getMealTypeSettingsForMealDetailsProvider,
      Provider<SaveMealsUseCase> saveMealsProvider) {
    return new MealsDetailsViewModel_Factory(savedStateHandleProvider, hasValidSubscriptionUseCaseProvider, getMealByIdOrMealsByDateProvider, getMealTypeSettingsForMealDetailsProvider, saveMealsProvider);
  }

  // Parameter order must match the MealsDetailsViewModel constructor. All five parameters have
  // distinct types, so a misordered call fails to compile instead of silently swapping
  // dependencies.
  public static MealsDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      HasValidSubscriptionUseCase hasValidSubscriptionUseCase,
      GetMealByIdOrMealsByDateUseCase getMealByIdOrMealsByDate,
      GetMealDetailsSettingsUseCase getMealTypeSettingsForMealDetails,
      SaveMealsUseCase saveMeals) {
    return new MealsDetailsViewModel(savedStateHandle, hasValidSubscriptionUseCase, getMealByIdOrMealsByDate, getMealTypeSettingsForMealDetails, saveMeals);
  }
}

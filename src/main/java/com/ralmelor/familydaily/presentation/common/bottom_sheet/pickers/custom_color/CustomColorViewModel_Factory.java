/*
 * Builds CustomColorViewModel instances for Dagger from three providers: the
 * GetCustomColorsUseCase, the SaveEventColorsUseCase and the CustomColorUiMapper. get() draws one
 * value from each provider in the constructor's order and routes them through newInstance. create
 * is the static way to obtain the factory, and newInstance builds the view model directly from
 * ready values.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color;

import com.ralmelor.familydaily.domain.use_cases.event.color.GetCustomColorsUseCase;
import com.ralmelor.familydaily.domain.use_cases.event.color.SaveEventColorsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.CustomColorUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomColorViewModel_Factory implements Factory<CustomColorViewModel> {
  private final Provider<GetCustomColorsUseCase> getCustomColorsUseCaseProvider;

  /**
   * The field and parameter are named update but hold a SaveEventColorsUseCase. That type is what
   * reaches the view model's second constructor slot.
   */
  private final Provider<SaveEventColorsUseCase> updateCustomColorsUseCaseProvider;

  private final Provider<CustomColorUiMapper> customColorUiMapperProvider;

  public CustomColorViewModel_Factory(
      Provider<GetCustomColorsUseCase> getCustomColorsUseCaseProvider,
      Provider<SaveEventColorsUseCase> updateCustomColorsUseCaseProvider,
      Provider<CustomColorUiMapper> customColorUiMapperProvider) {
    this.getCustomColorsUseCaseProvider = getCustomColorsUseCaseProvider;
    this.updateCustomColorsUseCaseProvider = updateCustomColorsUseCaseProvider;
    this.customColorUiMapperProvider = customColorUiMapperProvider;
  }

  @Override
  public CustomColorViewModel get() {
    // All three providers are asked on every call, so each get() produces a separate view model.
    // Swapping the argument order here would break the match with the constructor in newInstance.
    return newInstance(getCustomColorsUseCaseProvider.get(), updateCustomColorsUseCaseProvider.get(), customColorUiMapperProvider.get());
  }

  public static CustomColorViewModel_Factory create(
      Provider<GetCustomColorsUseCase> getCustomColorsUseCaseProvider,
      Provider<SaveEventColorsUseCase> updateCustomColorsUseCaseProvider,
      Provider<CustomColorUiMapper> customColorUiMapperProvider) {
    return new CustomColorViewModel_Factory(getCustomColorsUseCaseProvider, updateCustomColorsUseCaseProvider, customColorUiMapperProvider);
  }

  /**
   * The second and third parameters must keep this position, because the constructor takes them in
   * this exact order.
   */
  public static CustomColorViewModel newInstance(GetCustomColorsUseCase getCustomColorsUseCase,
      SaveEventColorsUseCase updateCustomColorsUseCase, CustomColorUiMapper customColorUiMapper) {
    return new CustomColorViewModel(getCustomColorsUseCase, updateCustomColorsUseCase, customColorUiMapper);
  }
}

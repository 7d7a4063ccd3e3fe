/*
 * Builds ColorsSettingsViewModel instances for Dagger from three providers: one for the use case
 * that loads custom colors, one for the use case that saves event colors, and one for a custom
 * color UI mapper. Each get call reads all three providers and forwards the values, in that order,
 * to the constructor through newInstance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings;

import com.ralmelor.familydaily.domain.use_cases.event.color.GetCustomColorsUseCase;
import com.ralmelor.familydaily.domain.use_cases.event.color.SaveEventColorsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.CustomColorUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorsSettingsViewModel_Factory implements Factory<ColorsSettingsViewModel> {
  private final Provider<GetCustomColorsUseCase> getCustomColorsUseCaseProvider;

  /**
   * Holds the SaveEventColorsUseCase provider, which feeds the view model's second constructor
   * argument.
   */
  private final Provider<SaveEventColorsUseCase> updateCustomColorsUseCaseProvider;

  private final Provider<CustomColorUiMapper> customColorUiMapperProvider;

  public ColorsSettingsViewModel_Factory(
      Provider<GetCustomColorsUseCase> getCustomColorsUseCaseProvider,
      Provider<SaveEventColorsUseCase> updateCustomColorsUseCaseProvider,
      Provider<CustomColorUiMapper> customColorUiMapperProvider) {
    this.getCustomColorsUseCaseProvider = getCustomColorsUseCaseProvider;
    this.updateCustomColorsUseCaseProvider = updateCustomColorsUseCaseProvider;
    this.customColorUiMapperProvider = customColorUiMapperProvider;
  }

  @Override
  public ColorsSettingsViewModel get() {
    // Providers are queried on each call, so every view model receives whatever instances their
    // scoping yields at that time.
    return newInstance(getCustomColorsUseCaseProvider.get(), updateCustomColorsUseCaseProvider.get(), customColorUiMapperProvider.get());
  }

  public static ColorsSettingsViewModel_Factory create(
      Provider<GetCustomColorsUseCase> getCustomColorsUseCaseProvider,
      Provider<SaveEventColorsUseCase> updateCustomColorsUseCaseProvider,
      Provider<CustomColorUiMapper> customColorUiMapperProvider) {
    return new ColorsSettingsViewModel_Factory(getCustomColorsUseCaseProvider, updateCustomColorsUseCaseProvider, customColorUiMapperProvider);
  }

  /**
   * Static entry point that builds the view model directly from dependencies that are already
   * resolved, with no providers involved.
   */
  public static ColorsSettingsViewModel newInstance(GetCustomColorsUseCase getCustomColorsUseCase,
      SaveEventColorsUseCase updateCustomColorsUseCase,
      CustomColorUiMapper customColorUiMapper) {
    return new ColorsSettingsViewModel(getCustomColorsUseCase, updateCustomColorsUseCase, customColorUiMapper);
  }
}

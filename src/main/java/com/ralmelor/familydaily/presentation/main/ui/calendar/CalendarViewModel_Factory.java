/*
 * Builds CalendarViewModel objects as a Dagger Factory from eleven dependencies: an assignees
 * stream use case, use cases for calendar view type and profile ids, a profile selection use case,
 * three calendar data stream use cases, three filter stream use cases, and a calendar settings
 * data store. The constructor or create() keeps one Provider per dependency. get() resolves all
 * eleven and hands them to newInstance(), which calls the CalendarViewModel constructor. Only the
 * Providers are stored. Each get() therefore produces a new view model, and whether its
 * dependencies are new or shared depends on each Provider's binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterCalendarMealsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterCalendaredListsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterCalendaredShoppingStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListMiniDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarProfilesIdsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarViewTypeStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.SelectCalendarProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * These suppressions silence unchecked, raw-type and Kotlin-internal access warnings only; they do
 * not alter behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  // Every field holds a Provider, not a resolved object, so constructing the factory creates none
  // of the eleven dependencies; they are obtained only inside get().
  private final Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider;

  private final Provider<GetCalendarViewTypeStreamUseCase> getCalendarViewTypeStreamUseCaseProvider;

  private final Provider<GetCalendarProfilesIdsStreamUseCase> getCalendarProfilesIdsStreamUseCaseProvider;

  private final Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider;

  private final Provider<GetCalendarListMiniDataStreamUseCase> getCalendarListMiniDataStreamUseCaseProvider;

  private final Provider<GetCalendarShoppingsDataStreamUseCase> getCalendarShoppingsDataStreamUseCaseProvider;

  private final Provider<GetCalendarMealDataStreamUseCase> getCalendarMealDataStreamUseCaseProvider;

  private final Provider<FilterCalendaredListsStreamUseCase> filterCalendaredListsStreamUseCaseProvider;

  private final Provider<FilterCalendaredShoppingStreamUseCase> filterCalendaredShoppingStreamUseCaseProvider;

  private final Provider<FilterCalendarMealsStreamUseCase> filterCalendarMealsStreamUseCaseProvider;

  // The settings data store is the last dependency and is resolved after all ten use cases in each
  // get().
  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  // Assigns each Provider to its field without checking it; a null Provider causes a
  // NullPointerException only when get() calls it.
  public CalendarViewModel_Factory(
      Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider,
      Provider<GetCalendarViewTypeStreamUseCase> getCalendarViewTypeStreamUseCaseProvider,
      Provider<GetCalendarProfilesIdsStreamUseCase> getCalendarProfilesIdsStreamUseCaseProvider,
      Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider,
      Provider<GetCalendarListMiniDataStreamUseCase> getCalendarListMiniDataStreamUseCaseProvider,
      Provider<GetCalendarShoppingsDataStreamUseCase> getCalendarShoppingsDataStreamUseCaseProvider,
      Provider<GetCalendarMealDataStreamUseCase> getCalendarMealDataStreamUseCaseProvider,
      Provider<FilterCalendaredListsStreamUseCase> filterCalendaredListsStreamUseCaseProvider,
      Provider<FilterCalendaredShoppingStreamUseCase> filterCalendaredShoppingStreamUseCaseProvider,
      Provider<FilterCalendarMealsStreamUseCase> filterCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    this.getAssigneesStreamUseCaseProvider = getAssigneesStreamUseCaseProvider;
    this.getCalendarViewTypeStreamUseCaseProvider = getCalendarViewTypeStreamUseCaseProvider;
    this.getCalendarProfilesIdsStreamUseCaseProvider = getCalendarProfilesIdsStreamUseCaseProvider;
    this.selectCalendarProfileUseCaseProvider = selectCalendarProfileUseCaseProvider;
    this.getCalendarListMiniDataStreamUseCaseProvider = getCalendarListMiniDataStreamUseCaseProvider;
    this.getCalendarShoppingsDataStreamUseCaseProvider = getCalendarShoppingsDataStreamUseCaseProvider;
    this.getCalendarMealDataStreamUseCaseProvider = getCalendarMealDataStreamUseCaseProvider;
    this.filterCalendaredListsStreamUseCaseProvider = filterCalendaredListsStreamUseCaseProvider;
    this.filterCalendaredShoppingStreamUseCaseProvider = filterCalendaredShoppingStreamUseCaseProvider;
    this.filterCalendarMealsStreamUseCaseProvider = filterCalendarMealsStreamUseCaseProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Arguments are evaluated left to right, so the eleven Providers are asked in field order. For
    // example, if the fifth Provider throws, the first four have already been resolved and the
    // remaining six are never called, and no view model is built.
    return newInstance(getAssigneesStreamUseCaseProvider.get(), getCalendarViewTypeStreamUseCaseProvider.get(), getCalendarProfilesIdsStreamUseCaseProvider.get(), selectCalendarProfileUseCaseProvider.get(), getCalendarListMiniDataStreamUseCaseProvider.get(), getCalendarShoppingsDataStreamUseCaseProvider.get(), getCalendarMealDataStreamUseCaseProvider.get(), filterCalendaredListsStreamUseCaseProvider.get(), filterCalendaredShoppingStreamUseCaseProvider.get(), filterCalendarMealsStreamUseCaseProvider.get(), calendarSettingsDataStoreProvider.get());
  }

  // Static counterpart of the constructor; it builds a new factory on every call instead of
  // returning a shared instance.
  public static CalendarViewModel_Factory create(
      Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider,
      Provider<GetCalendarViewTypeStreamUseCase> getCalendarViewTypeStreamUseCaseProvider,
      Provider<GetCalendarProfilesIdsStreamUseCase> getCalendarProfilesIdsStreamUseCaseProvider,
      Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider,
      Provider<GetCalendarListMiniDataStreamUseCase> getCalendarListMiniDataStreamUseCaseProvider,
      Provider<GetCalendarShoppingsDataStreamUseCase> getCalendarShoppingsDataStreamUseCaseProvider,
      Provider<GetCalendarMealDataStreamUseCase> getCalendarMealDataStreamUseCaseProvider,
      Provider<FilterCalendaredListsStreamUseCase> filterCalendaredListsStreamUseCaseProvider,
      Provider<FilterCalendaredShoppingStreamUseCase> filterCalendaredShoppingStreamUseCaseProvider,
      Provider<FilterCalendarMealsStreamUseCase> filterCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    return new CalendarViewModel_Factory(getAssigneesStreamUseCaseProvider, getCalendarViewTypeStreamUseCaseProvider, getCalendarProfilesIdsStreamUseCaseProvider, selectCalendarProfileUseCaseProvider, getCalendarListMiniDataStreamUseCaseProvider, getCalendarShoppingsDataStreamUseCaseProvider, getCalendarMealDataStreamUseCaseProvider, filterCalendaredListsStreamUseCaseProvider, filterCalendaredShoppingStreamUseCaseProvider, filterCalendarMealsStreamUseCaseProvider, calendarSettingsDataStoreProvider);
  }

  // Builds the view model straight from already resolved dependencies, bypassing the Providers;
  // the parameters are positional and must stay in the same order as the CalendarViewModel
  // constructor.
  public static CalendarViewModel newInstance(GetAssigneesStreamUseCase getAssigneesStreamUseCase,
      GetCalendarViewTypeStreamUseCase getCalendarViewTypeStreamUseCase,
      GetCalendarProfilesIdsStreamUseCase getCalendarProfilesIdsStreamUseCase,
      SelectCalendarProfileUseCase selectCalendarProfileUseCase,
      GetCalendarListMiniDataStreamUseCase getCalendarListMiniDataStreamUseCase,
      GetCalendarShoppingsDataStreamUseCase getCalendarShoppingsDataStreamUseCase,
      GetCalendarMealDataStreamUseCase getCalendarMealDataStreamUseCase,
      FilterCalendaredListsStreamUseCase filterCalendaredListsStreamUseCase,
      FilterCalendaredShoppingStreamUseCase filterCalendaredShoppingStreamUseCase,
      FilterCalendarMealsStreamUseCase filterCalendarMealsStreamUseCase,
      CalendarSettingsDataStore calendarSettingsDataStore) {
    // Because this is a plain constructor call, each invocation returns a distinct
    // CalendarViewModel.
    return new CalendarViewModel(getAssigneesStreamUseCase, getCalendarViewTypeStreamUseCase, getCalendarProfilesIdsStreamUseCase, selectCalendarProfileUseCase, getCalendarListMiniDataStreamUseCase, getCalendarShoppingsDataStreamUseCase, getCalendarMealDataStreamUseCase, filterCalendaredListsStreamUseCase, filterCalendaredShoppingStreamUseCase, filterCalendarMealsStreamUseCase, calendarSettingsDataStore);
  }
}

/*
 * Builds Calendar2ViewModel objects as a Dagger Factory from six dependencies: two stream use
 * cases, an assignees stream use case, two use cases that change calendar settings, and an events
 * repository. The constructor or create() stores one Provider per dependency. Each get() then asks
 * every Provider for a value and passes the values to newInstance(), which calls the
 * Calendar2ViewModel constructor. The factory keeps no state apart from those Providers. Each
 * get() therefore yields a new view model object, while whether its dependencies are new or shared
 * depends on how each Provider is bound.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar;

import com.ralmelor.familydaily.data.repository.EventsRepository;
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarProfilesIdsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarViewTypeStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.SelectCalendarProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.UpdateCalendarViewTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * These suppressions silence unchecked, raw-type and Kotlin-internal access warnings only; they
 * change nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Calendar2ViewModel_Factory implements Factory<Calendar2ViewModel> {
  // Providers are kept instead of resolved values, so no dependency is created until get() runs.
  private final Provider<GetCalendarViewTypeStreamUseCase> getCalendarViewTypeStreamUseCaseProvider;

  private final Provider<GetCalendarProfilesIdsStreamUseCase> getCalendarProfilesIdsStreamUseCaseProvider;

  private final Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider;

  private final Provider<UpdateCalendarViewTypeUseCase> updateCalendarViewTypeUseCaseProvider;

  private final Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  // Stores the Providers without checking or calling them; a null Provider only shows up as a
  // NullPointerException when get() runs.
  public Calendar2ViewModel_Factory(
      Provider<GetCalendarViewTypeStreamUseCase> getCalendarViewTypeStreamUseCaseProvider,
      Provider<GetCalendarProfilesIdsStreamUseCase> getCalendarProfilesIdsStreamUseCaseProvider,
      Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider,
      Provider<UpdateCalendarViewTypeUseCase> updateCalendarViewTypeUseCaseProvider,
      Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.getCalendarViewTypeStreamUseCaseProvider = getCalendarViewTypeStreamUseCaseProvider;
    this.getCalendarProfilesIdsStreamUseCaseProvider = getCalendarProfilesIdsStreamUseCaseProvider;
    this.getAssigneesStreamUseCaseProvider = getAssigneesStreamUseCaseProvider;
    this.updateCalendarViewTypeUseCaseProvider = updateCalendarViewTypeUseCaseProvider;
    this.selectCalendarProfileUseCaseProvider = selectCalendarProfileUseCaseProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public Calendar2ViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are asked in field order, and
    // one that throws stops construction before the later ones are called.
    return newInstance(getCalendarViewTypeStreamUseCaseProvider.get(), getCalendarProfilesIdsStreamUseCaseProvider.get(), getAssigneesStreamUseCaseProvider.get(), updateCalendarViewTypeUseCaseProvider.get(), selectCalendarProfileUseCaseProvider.get(), eventsRepositoryProvider.get());
  }

  // Static equivalent of the constructor; each call returns a new factory rather than a shared
  // one.
  public static Calendar2ViewModel_Factory create(
      Provider<GetCalendarViewTypeStreamUseCase> getCalendarViewTypeStreamUseCaseProvider,
      Provider<GetCalendarProfilesIdsStreamUseCase> getCalendarProfilesIdsStreamUseCaseProvider,
      Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider,
      Provider<UpdateCalendarViewTypeUseCase> updateCalendarViewTypeUseCaseProvider,
      Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new Calendar2ViewModel_Factory(getCalendarViewTypeStreamUseCaseProvider, getCalendarProfilesIdsStreamUseCaseProvider, getAssigneesStreamUseCaseProvider, updateCalendarViewTypeUseCaseProvider, selectCalendarProfileUseCaseProvider, eventsRepositoryProvider);
  }

  // Lets a caller that already holds the six dependencies build the view model directly; arguments
  // are positional, so their order must match the Calendar2ViewModel constructor.
  public static Calendar2ViewModel newInstance(
      GetCalendarViewTypeStreamUseCase getCalendarViewTypeStreamUseCase,
      GetCalendarProfilesIdsStreamUseCase getCalendarProfilesIdsStreamUseCase,
      GetAssigneesStreamUseCase getAssigneesStreamUseCase,
      UpdateCalendarViewTypeUseCase updateCalendarViewTypeUseCase,
      SelectCalendarProfileUseCase selectCalendarProfileUseCase,
      EventsRepository eventsRepository) {
    return new Calendar2ViewModel(getCalendarViewTypeStreamUseCase, getCalendarProfilesIdsStreamUseCase, getAssigneesStreamUseCase, updateCalendarViewTypeUseCase, selectCalendarProfileUseCase, eventsRepository);
  }
}

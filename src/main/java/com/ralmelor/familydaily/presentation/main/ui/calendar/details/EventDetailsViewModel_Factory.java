/*
 * Builds EventDetailsViewModel instances for the Dagger dependency graph. The graph hands fourteen
 * providers to create or to the constructor, and the factory keeps them unchanged. Each get() then
 * pulls one value from every provider and passes them to newInstance, which calls the view model's
 * constructor. newInstance can also be called on its own with dependencies that are already
 * resolved, bypassing the providers. No instance is cached here, so every get() returns a new view
 * model.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase;
import com.ralmelor.familydaily.domain.use_cases.GetProfilesUseCase;
import com.ralmelor.familydaily.domain.use_cases.event.DeleteAllFollowingEventsUseCase;
import com.ralmelor.familydaily.domain.use_cases.event.GenerateNewEventUseCase;
import com.ralmelor.familydaily.domain.use_cases.event.GetEventUseCase;
import com.ralmelor.familydaily.domain.use_cases.event.ModifyAllFollowingEventsUseCase;
import com.ralmelor.familydaily.domain.use_cases.event.SaveEventUseCase;
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase;
import com.ralmelor.familydaily.presentation.mapppers.PeopleUiMapper;
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this object can be used wherever a Provider of
 * EventDetailsViewModel is expected.
 */
public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  /**
   * The fields hold providers rather than values, so each dependency is resolved only when get()
   * runs, not when the factory is built. The set and order of fields mirror the view model's
   * constructor parameters one for one.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetEventUseCase> getEventUseCaseProvider;

  private final Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider;

  private final Provider<GetProfilesUseCase> getProfilesUseCaseProvider;

  private final Provider<SaveEventUseCase> saveEventUseCaseProvider;

  private final Provider<GenerateNewEventUseCase> generateNewEventUseCaseProvider;

  private final Provider<ModifyAllFollowingEventsUseCase> modifyAllFollowingEventsUseCaseProvider;

  private final Provider<DeleteAllFollowingEventsUseCase> deleteAllFollowingEventsUseCaseProvider;

  private final Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider;

  private final Provider<PeopleUiMapper> peopleUiMapperProvider;

  private final Provider<ReminderUiMapper> reminderUiMapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  /**
   * Only stores the providers and never calls them. Nothing is checked for null here, so a null
   * provider fails with a NullPointerException only later, when get() dereferences it.
   */
  public EventDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider,
      Provider<SaveEventUseCase> saveEventUseCaseProvider,
      Provider<GenerateNewEventUseCase> generateNewEventUseCaseProvider,
      Provider<ModifyAllFollowingEventsUseCase> modifyAllFollowingEventsUseCaseProvider,
      Provider<DeleteAllFollowingEventsUseCase> deleteAllFollowingEventsUseCaseProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<PeopleUiMapper> peopleUiMapperProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEventUseCaseProvider = getEventUseCaseProvider;
    this.getAssigneesUseCaseProvider = getAssigneesUseCaseProvider;
    this.getProfilesUseCaseProvider = getProfilesUseCaseProvider;
    this.saveEventUseCaseProvider = saveEventUseCaseProvider;
    this.generateNewEventUseCaseProvider = generateNewEventUseCaseProvider;
    this.modifyAllFollowingEventsUseCaseProvider = modifyAllFollowingEventsUseCaseProvider;
    this.deleteAllFollowingEventsUseCaseProvider = deleteAllFollowingEventsUseCaseProvider;
    this.hasValidSubscriptionUseCaseProvider = hasValidSubscriptionUseCaseProvider;
    this.peopleUiMapperProvider = peopleUiMapperProvider;
    this.reminderUiMapperProvider = reminderUiMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public EventDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // from savedStateHandleProvider through purchasesRepositoryProvider. If one of them throws,
    // the later providers are never asked and no view model is built. Whether two view models
    // share an object such as UserPreferences depends on how that provider is bound, not on this
    // class, because get() always asks afresh.
    return newInstance(savedStateHandleProvider.get(), getEventUseCaseProvider.get(), getAssigneesUseCaseProvider.get(), getProfilesUseCaseProvider.get(), saveEventUseCaseProvider.get(), generateNewEventUseCaseProvider.get(), modifyAllFollowingEventsUseCaseProvider.get(), deleteAllFollowingEventsUseCaseProvider.get(), hasValidSubscriptionUseCaseProvider.get(), peopleUiMapperProvider.get(), reminderUiMapperProvider.get(), userPreferencesProvider.get(), calendarSettingsDataStoreProvider.get(), purchasesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the same fourteen providers in the same
   * order. Each call returns a separate factory; unlike the key factory, no shared instance is
   * kept.
   */
  public static EventDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetEventUseCase> getEventUseCaseProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider,
      Provider<SaveEventUseCase> saveEventUseCaseProvider,
      Provider<GenerateNewEventUseCase> generateNewEventUseCaseProvider,
      Provider<ModifyAllFollowingEventsUseCase> modifyAllFollowingEventsUseCaseProvider,
      Provider<DeleteAllFollowingEventsUseCase> deleteAllFollowingEventsUseCaseProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<PeopleUiMapper> peopleUiMapperProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new EventDetailsViewModel_Factory(savedStateHandleProvider, getEventUseCaseProvider, getAssigneesUseCaseProvider, getProfilesUseCaseProvider, saveEventUseCaseProvider, generateNewEventUseCaseProvider, modifyAllFollowingEventsUseCaseProvider, deleteAllFollowingEventsUseCaseProvider, hasValidSubscriptionUseCaseProvider, peopleUiMapperProvider, reminderUiMapperProvider, userPreferencesProvider, calendarSettingsDataStoreProvider, purchasesRepositoryProvider);
  }

  /**
   * Creates the view model from dependencies that are already resolved. The arguments go straight
   * to the EventDetailsViewModel constructor in the same order. If a constructor parameter is
   * added, removed or reordered, this method, get(), create, the constructor and the fields must
   * all change together, or the wiring will no longer compile.
   */
  public static EventDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEventUseCase getEventUseCase, GetAssigneesUseCase getAssigneesUseCase,
      GetProfilesUseCase getProfilesUseCase, SaveEventUseCase saveEventUseCase,
      GenerateNewEventUseCase generateNewEventUseCase,
      ModifyAllFollowingEventsUseCase modifyAllFollowingEventsUseCase,
      DeleteAllFollowingEventsUseCase deleteAllFollowingEventsUseCase,
      HasValidSubscriptionUseCase hasValidSubscriptionUseCase, PeopleUiMapper peopleUiMapper,
      ReminderUiMapper reminderUiMapper, UserPreferences userPreferences,
      CalendarSettingsDataStore calendarSettingsDataStore, PurchasesRepository purchasesRepository) {
    return new EventDetailsViewModel(savedStateHandle, getEventUseCase, getAssigneesUseCase, getProfilesUseCase, saveEventUseCase, generateNewEventUseCase, modifyAllFollowingEventsUseCase, deleteAllFollowingEventsUseCase, hasValidSubscriptionUseCase, peopleUiMapper, reminderUiMapper, userPreferences, calendarSettingsDataStore, purchasesRepository);
  }
}

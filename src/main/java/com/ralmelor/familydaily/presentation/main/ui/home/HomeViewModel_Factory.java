/*
 * Builds HomeViewModel instances from nineteen dependencies, each reached through its own
 * Provider. The constructor, or the static create that only forwards to it, stores the providers
 * without calling them. get() then resolves every provider once per call and hands the results to
 * newInstance, which calls the HomeViewModel constructor. One fixed order of the nineteen
 * dependencies runs through the fields, the constructor, create, get() and newInstance, so adding,
 * removing or moving one means changing all five lists together.
 */
package com.ralmelor.familydaily.presentation.main.ui.home;

import com.ralmelor.familydaily.domain.use_cases.event.UpdateMyEventInviteResponseUseCase;
import com.ralmelor.familydaily.domain.use_cases.home.CheckChefTodayUseCase;
import com.ralmelor.familydaily.domain.use_cases.home.GetHomeEventDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.home.GetHomeMealDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.home.GetHomeShoppingsDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.home.GetMinuteStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.home.GetStickyNotesDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.list.GetHomeListMiniDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.GetProfilesTabUiSteamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.GetEventInvitesTitleUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.GetUpcomingTitleUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareEventInvitesSectionUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareHomeTopSectionUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareOverduedListsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingEventsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingListsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingMealsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingShoppingsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.home.UpcomingEventUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Position 1 of 19; like every provider field here it is final, set once in the constructor and
   * only read in get().
   */
  private final Provider<GetProfilesTabUiSteamUseCase> getProfilesTabsUiSteamProvider;

  /**
   * Position 2, resolved right after the profiles-tab stream on every get() call.
   */
  private final Provider<GetMinuteStreamUseCase> getMinuteStreamProvider;

  /**
   * Positions 3 to 7 are the five data-stream use cases, kept in this order in every list below.
   */
  private final Provider<GetHomeEventDataStreamUseCase> getEventsDataStreamProvider;

  private final Provider<GetHomeListMiniDataStreamUseCase> getListsDataStreamProvider;

  private final Provider<GetHomeShoppingsDataStreamUseCase> getShoppingsDataStreamProvider;

  private final Provider<GetHomeMealDataStreamUseCase> getMealDataStreamProvider;

  private final Provider<GetStickyNotesDataStreamUseCase> getStickyNotesDataStreamProvider;

  /**
   * Position 8; the invite-response update sits between the data streams and the mapper in every
   * argument list.
   */
  private final Provider<UpdateMyEventInviteResponseUseCase> updateMyEventInviteResponseProvider;

  /**
   * Position 9, the only mapper type; it is passed through as-is, like the use cases.
   */
  private final Provider<UpcomingEventUiMapper> upcomingEventUiMapperProvider;

  /**
   * Positions 10 to 16 are the seven Prepare use cases; their order here differs from the import
   * order, so copy it from these fields, not from the imports.
   */
  private final Provider<PrepareEventInvitesSectionUseCase> prepareEventInvitesSectionProvider;

  private final Provider<PrepareUpcomingEventsUseCase> prepareUpcomingEventsUseCaseProvider;

  private final Provider<PrepareHomeTopSectionUseCase> prepareHomeTopSectionProvider;

  private final Provider<PrepareUpcomingListsUseCase> prepareUpcomingListsProvider;

  private final Provider<PrepareOverduedListsUseCase> prepareOverduedListsProvider;

  private final Provider<PrepareUpcomingShoppingsUseCase> prepareUpcomingShoppingsProvider;

  private final Provider<PrepareUpcomingMealsUseCase> prepareUpcomingMealsUseCaseProvider;

  /**
   * Positions 17 and 18 are the two title use cases, from the same mapper package as the Prepare
   * ones.
   */
  private final Provider<GetEventInvitesTitleUseCase> getEventInvitesTitleProvider;

  private final Provider<GetUpcomingTitleUseCase> getUpcomingTitleProvider;

  /**
   * Position 19, the last argument everywhere.
   */
  private final Provider<CheckChefTodayUseCase> checkChefTodayUseCaseProvider;

  /**
   * Only stores the references: no provider is called here, so building the factory creates none
   * of the dependencies, and a null provider is accepted and fails with a NullPointerException
   * only when get() calls it.
   */
  public HomeViewModel_Factory(
      Provider<GetProfilesTabUiSteamUseCase> getProfilesTabsUiSteamProvider,
      Provider<GetMinuteStreamUseCase> getMinuteStreamProvider,
      Provider<GetHomeEventDataStreamUseCase> getEventsDataStreamProvider,
      Provider<GetHomeListMiniDataStreamUseCase> getListsDataStreamProvider,
      Provider<GetHomeShoppingsDataStreamUseCase> getShoppingsDataStreamProvider,
      Provider<GetHomeMealDataStreamUseCase> getMealDataStreamProvider,
      Provider<GetStickyNotesDataStreamUseCase> getStickyNotesDataStreamProvider,
      Provider<UpdateMyEventInviteResponseUseCase> updateMyEventInviteResponseProvider,
      Provider<UpcomingEventUiMapper> upcomingEventUiMapperProvider,
      Provider<PrepareEventInvitesSectionUseCase> prepareEventInvitesSectionProvider,
      Provider<PrepareUpcomingEventsUseCase> prepareUpcomingEventsUseCaseProvider,
      Provider<PrepareHomeTopSectionUseCase> prepareHomeTopSectionProvider,
      Provider<PrepareUpcomingListsUseCase> prepareUpcomingListsProvider,
      Provider<PrepareOverduedListsUseCase> prepareOverduedListsProvider,
      Provider<PrepareUpcomingShoppingsUseCase> prepareUpcomingShoppingsProvider,
      Provider<PrepareUpcomingMealsUseCase> prepareUpcomingMealsUseCaseProvider,
      Provider<GetEventInvitesTitleUseCase> getEventInvitesTitleProvider,
      Provider<GetUpcomingTitleUseCase> getUpcomingTitleProvider,
      Provider<CheckChefTodayUseCase> checkChefTodayUseCaseProvider) {
    this.getProfilesTabsUiSteamProvider = getProfilesTabsUiSteamProvider;
    this.getMinuteStreamProvider = getMinuteStreamProvider;
    this.getEventsDataStreamProvider = getEventsDataStreamProvider;
    this.getListsDataStreamProvider = getListsDataStreamProvider;
    this.getShoppingsDataStreamProvider = getShoppingsDataStreamProvider;
    this.getMealDataStreamProvider = getMealDataStreamProvider;
    this.getStickyNotesDataStreamProvider = getStickyNotesDataStreamProvider;
    this.updateMyEventInviteResponseProvider = updateMyEventInviteResponseProvider;
    this.upcomingEventUiMapperProvider = upcomingEventUiMapperProvider;
    this.prepareEventInvitesSectionProvider = prepareEventInvitesSectionProvider;
    this.prepareUpcomingEventsUseCaseProvider = prepareUpcomingEventsUseCaseProvider;
    this.prepareHomeTopSectionProvider = prepareHomeTopSectionProvider;
    this.prepareUpcomingListsProvider = prepareUpcomingListsProvider;
    this.prepareOverduedListsProvider = prepareOverduedListsProvider;
    this.prepareUpcomingShoppingsProvider = prepareUpcomingShoppingsProvider;
    this.prepareUpcomingMealsUseCaseProvider = prepareUpcomingMealsUseCaseProvider;
    this.getEventInvitesTitleProvider = getEventInvitesTitleProvider;
    this.getUpcomingTitleProvider = getUpcomingTitleProvider;
    // After the last assignment every field is set, and since all are final the factory does not
    // change afterwards, so one instance can serve many get() calls.
    this.checkChefTodayUseCaseProvider = checkChefTodayUseCaseProvider;
  }

  /**
   * Each call resolves all nineteen providers and builds a new HomeViewModel; whether the
   * dependencies themselves are new or shared is up to each provider's scope.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in positions 1 to 19;
    // if one throws, the later ones are never called and no view model is created. For example, a
    // failure in position 8 leaves positions 9 to 19 untouched, though positions 1 to 7 have
    // already run.
    return newInstance(getProfilesTabsUiSteamProvider.get(), getMinuteStreamProvider.get(), getEventsDataStreamProvider.get(), getListsDataStreamProvider.get(), getShoppingsDataStreamProvider.get(), getMealDataStreamProvider.get(), getStickyNotesDataStreamProvider.get(), updateMyEventInviteResponseProvider.get(), upcomingEventUiMapperProvider.get(), prepareEventInvitesSectionProvider.get(), prepareUpcomingEventsUseCaseProvider.get(), prepareHomeTopSectionProvider.get(), prepareUpcomingListsProvider.get(), prepareOverduedListsProvider.get(), prepareUpcomingShoppingsProvider.get(), prepareUpcomingMealsUseCaseProvider.get(), getEventInvitesTitleProvider.get(), getUpcomingTitleProvider.get(), checkChefTodayUseCaseProvider.get());
  }

  /**
   * Static form of the constructor with the same nineteen parameters in the same order; it adds no
   * checks and resolves nothing.
   */
  public static HomeViewModel_Factory create(
      Provider<GetProfilesTabUiSteamUseCase> getProfilesTabsUiSteamProvider,
      Provider<GetMinuteStreamUseCase> getMinuteStreamProvider,
      Provider<GetHomeEventDataStreamUseCase> getEventsDataStreamProvider,
      Provider<GetHomeListMiniDataStreamUseCase> getListsDataStreamProvider,
      Provider<GetHomeShoppingsDataStreamUseCase> getShoppingsDataStreamProvider,
      Provider<GetHomeMealDataStreamUseCase> getMealDataStreamProvider,
      Provider<GetStickyNotesDataStreamUseCase> getStickyNotesDataStreamProvider,
      Provider<UpdateMyEventInviteResponseUseCase> updateMyEventInviteResponseProvider,
      Provider<UpcomingEventUiMapper> upcomingEventUiMapperProvider,
      Provider<PrepareEventInvitesSectionUseCase> prepareEventInvitesSectionProvider,
      Provider<PrepareUpcomingEventsUseCase> prepareUpcomingEventsUseCaseProvider,
      Provider<PrepareHomeTopSectionUseCase> prepareHomeTopSectionProvider,
      Provider<PrepareUpcomingListsUseCase> prepareUpcomingListsProvider,
      Provider<PrepareOverduedListsUseCase> prepareOverduedListsProvider,
      Provider<PrepareUpcomingShoppingsUseCase> prepareUpcomingShoppingsProvider,
      Provider<PrepareUpcomingMealsUseCase> prepareUpcomingMealsUseCaseProvider,
      Provider<GetEventInvitesTitleUseCase> getEventInvitesTitleProvider,
      Provider<GetUpcomingTitleUseCase> getUpcomingTitleProvider,
      Provider<CheckChefTodayUseCase> checkChefTodayUseCaseProvider) {
    // Forwards every provider by position; since all nineteen Provider types differ, passing two
    // of them in the wrong order fails to compile rather than filling the wrong field.
    return new HomeViewModel_Factory(getProfilesTabsUiSteamProvider, getMinuteStreamProvider, getEventsDataStreamProvider, getListsDataStreamProvider, getShoppingsDataStreamProvider, getMealDataStreamProvider, getStickyNotesDataStreamProvider, updateMyEventInviteResponseProvider, upcomingEventUiMapperProvider, prepareEventInvitesSectionProvider, prepareUpcomingEventsUseCaseProvider, prepareHomeTopSectionProvider, prepareUpcomingListsProvider, prepareOverduedListsProvider, prepareUpcomingShoppingsProvider, prepareUpcomingMealsUseCaseProvider, getEventInvitesTitleProvider, getUpcomingTitleProvider, checkChefTodayUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through any
   * provider; get() routes through it, and being public and static it can also be called directly
   * with ready instances.
   */
  public static HomeViewModel newInstance(GetProfilesTabUiSteamUseCase getProfilesTabsUiSteam,
      GetMinuteStreamUseCase getMinuteStream, GetHomeEventDataStreamUseCase getEventsDataStream,
      GetHomeListMiniDataStreamUseCase getListsDataStream,
      GetHomeShoppingsDataStreamUseCase getShoppingsDataStream,
      GetHomeMealDataStreamUseCase getMealDataStream,
      GetStickyNotesDataStreamUseCase getStickyNotesDataStream,
      UpdateMyEventInviteResponseUseCase updateMyEventInviteResponse,
      UpcomingEventUiMapper upcomingEventUiMapper,
      PrepareEventInvitesSectionUseCase prepareEventInvitesSection,
      PrepareUpcomingEventsUseCase prepareUpcomingEventsUseCase,
      PrepareHomeTopSectionUseCase prepareHomeTopSection,
      PrepareUpcomingListsUseCase prepareUpcomingLists,
      PrepareOverduedListsUseCase prepareOverduedLists,
      PrepareUpcomingShoppingsUseCase prepareUpcomingShoppings,
      PrepareUpcomingMealsUseCase prepareUpcomingMealsUseCase,
      GetEventInvitesTitleUseCase getEventInvitesTitle, GetUpcomingTitleUseCase getUpcomingTitle,
      CheckChefTodayUseCase checkChefTodayUseCase) {
    // Each argument keeps its position from the parameter list, so position n here is position n
    // of the HomeViewModel constructor, whose parameter types decide whether a reordering would
    // still compile.
    return new HomeViewModel(getProfilesTabsUiSteam, getMinuteStream, getEventsDataStream, getListsDataStream, getShoppingsDataStream, getMealDataStream, getStickyNotesDataStream, updateMyEventInviteResponse, upcomingEventUiMapper, prepareEventInvitesSection, prepareUpcomingEventsUseCase, prepareHomeTopSection, prepareUpcomingLists, prepareOverduedLists, prepareUpcomingShoppings, prepareUpcomingMealsUseCase, getEventInvitesTitle, getUpcomingTitle, checkChefTodayUseCase);
  }
}

/*
 * Builds member list view models for Dagger. get() pulls an observe-member-list use case from its
 * provider and passes it to newInstance, which calls the view model constructor.
 */
package com.ralmelor.familydaily.ui.auth.member_list;

import com.ralmelor.familydaily.domain.use_cases.ObserveMemberListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListViewModel_Factory implements Factory<MemberListViewModel> {
  private final Provider<ObserveMemberListUseCase> observeMemberListUseCaseProvider;

  public MemberListViewModel_Factory(
      Provider<ObserveMemberListUseCase> observeMemberListUseCaseProvider) {
    this.observeMemberListUseCaseProvider = observeMemberListUseCaseProvider;
  }

  @Override
  public MemberListViewModel get() {
    // The use case is fetched on every get(), so each view model receives whatever instance the
    // provider returns at that moment.
    return newInstance(observeMemberListUseCaseProvider.get());
  }

  public static MemberListViewModel_Factory create(
      Provider<ObserveMemberListUseCase> observeMemberListUseCaseProvider) {
    return new MemberListViewModel_Factory(observeMemberListUseCaseProvider);
  }

  /**
   * Callers that already hold a use case can build the view model here without going through a
   * provider.
   */
  public static MemberListViewModel newInstance(ObserveMemberListUseCase observeMemberListUseCase) {
    return new MemberListViewModel(observeMemberListUseCase);
  }
}

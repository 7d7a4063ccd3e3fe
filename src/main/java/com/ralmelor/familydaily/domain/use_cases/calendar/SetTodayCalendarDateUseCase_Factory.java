/*
 * Supplies SetTodayCalendarDateUseCase objects built on an UpdateCalendarDateUseCase, so this use
 * case depends on another use case rather than directly on storage. get resolves that dependency
 * from its provider and passes it to newInstance.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetTodayCalendarDateUseCase_Factory implements Factory<SetTodayCalendarDateUseCase> {
  private final Provider<UpdateCalendarDateUseCase> updateCalendarDateUseCaseProvider;

  public SetTodayCalendarDateUseCase_Factory(
      Provider<UpdateCalendarDateUseCase> updateCalendarDateUseCaseProvider) {
    this.updateCalendarDateUseCaseProvider = updateCalendarDateUseCaseProvider;
  }

  @Override
  public SetTodayCalendarDateUseCase get() {
    // A dependency is requested on each call, so whether two built objects share one
    // UpdateCalendarDateUseCase depends only on the provider's binding.
    return newInstance(updateCalendarDateUseCaseProvider.get());
  }

  public static SetTodayCalendarDateUseCase_Factory create(
      Provider<UpdateCalendarDateUseCase> updateCalendarDateUseCaseProvider) {
    return new SetTodayCalendarDateUseCase_Factory(updateCalendarDateUseCaseProvider);
  }

  public static SetTodayCalendarDateUseCase newInstance(
      UpdateCalendarDateUseCase updateCalendarDateUseCase) {
    return new SetTodayCalendarDateUseCase(updateCalendarDateUseCase);
  }
}

/*
 * Supplies GetCalendarViewsUseCase objects through Dagger's Factory interface. create wraps a
 * provider of CalendarViewsDataSource in this factory. Each get call then asks that provider for a
 * data source and passes it to newInstance, so every call builds a new use case.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar;

import com.ralmelor.familydaily.data.storage.CalendarViewsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetCalendarViewsUseCase_Factory implements Factory<GetCalendarViewsUseCase> {
  private final Provider<CalendarViewsDataSource> calendarViewsDataSourceProvider;

  public GetCalendarViewsUseCase_Factory(
      Provider<CalendarViewsDataSource> calendarViewsDataSourceProvider) {
    this.calendarViewsDataSourceProvider = calendarViewsDataSourceProvider;
  }

  @Override
  public GetCalendarViewsUseCase get() {
    // The data source is fetched at call time, not in the constructor, so the provider's binding
    // decides whether successive use cases share one data source.
    return newInstance(calendarViewsDataSourceProvider.get());
  }

  public static GetCalendarViewsUseCase_Factory create(
      Provider<CalendarViewsDataSource> calendarViewsDataSourceProvider) {
    return new GetCalendarViewsUseCase_Factory(calendarViewsDataSourceProvider);
  }

  public static GetCalendarViewsUseCase newInstance(
      CalendarViewsDataSource calendarViewsDataSource) {
    return new GetCalendarViewsUseCase(calendarViewsDataSource);
  }
}

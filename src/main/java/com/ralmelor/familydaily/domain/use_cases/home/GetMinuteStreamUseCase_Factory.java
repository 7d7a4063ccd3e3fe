/*
 * Supplies GetMinuteStreamUseCase instances to Dagger, wrapping a TimeObserver that is fetched
 * from its stored Provider only when get() runs and then passed to newInstance.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.utils.TimeObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetMinuteStreamUseCase_Factory implements Factory<GetMinuteStreamUseCase> {
  private final Provider<TimeObserver> timeObserverProvider;

  public GetMinuteStreamUseCase_Factory(Provider<TimeObserver> timeObserverProvider) {
    this.timeObserverProvider = timeObserverProvider;
  }

  @Override
  public GetMinuteStreamUseCase get() {
    // Builds a new use case per call. The TimeObserver inside may still be shared, depending on
    // how its provider is bound.
    return newInstance(timeObserverProvider.get());
  }

  public static GetMinuteStreamUseCase_Factory create(Provider<TimeObserver> timeObserverProvider) {
    return new GetMinuteStreamUseCase_Factory(timeObserverProvider);
  }

  public static GetMinuteStreamUseCase newInstance(TimeObserver timeObserver) {
    return new GetMinuteStreamUseCase(timeObserver);
  }
}

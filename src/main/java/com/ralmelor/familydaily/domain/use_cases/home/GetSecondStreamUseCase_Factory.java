/*
 * Supplies GetSecondStreamUseCase instances to Dagger around a TimeObserver, keeping the
 * observer's Provider in a final field until get() resolves it and forwards it to newInstance.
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
public final class GetSecondStreamUseCase_Factory implements Factory<GetSecondStreamUseCase> {
  private final Provider<TimeObserver> timeObserverProvider;

  public GetSecondStreamUseCase_Factory(Provider<TimeObserver> timeObserverProvider) {
    this.timeObserverProvider = timeObserverProvider;
  }

  @Override
  public GetSecondStreamUseCase get() {
    // Builds a separate use case on every call, and this factory holds no instance.
    return newInstance(timeObserverProvider.get());
  }

  public static GetSecondStreamUseCase_Factory create(Provider<TimeObserver> timeObserverProvider) {
    return new GetSecondStreamUseCase_Factory(timeObserverProvider);
  }

  // Direct construction path for callers that already hold a TimeObserver.
  public static GetSecondStreamUseCase newInstance(TimeObserver timeObserver) {
    return new GetSecondStreamUseCase(timeObserver);
  }
}

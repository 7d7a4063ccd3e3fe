/*
 * Creates GenerateRandomEventUseCase objects from an EventGenerator, with the same shape as the
 * new event factory: one provider, read in get, then passed to newInstance.
 */
package com.ralmelor.familydaily.domain.use_cases.event;

import com.ralmelor.familydaily.model.generate.EventGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateRandomEventUseCase_Factory implements Factory<GenerateRandomEventUseCase> {
  private final Provider<EventGenerator> eventGeneratorProvider;

  public GenerateRandomEventUseCase_Factory(Provider<EventGenerator> eventGeneratorProvider) {
    this.eventGeneratorProvider = eventGeneratorProvider;
  }

  @Override
  public GenerateRandomEventUseCase get() {
    // The generator is fetched again on each call, so two use cases share a generator only if the
    // provider hands back the same object.
    return newInstance(eventGeneratorProvider.get());
  }

  public static GenerateRandomEventUseCase_Factory create(
      Provider<EventGenerator> eventGeneratorProvider) {
    return new GenerateRandomEventUseCase_Factory(eventGeneratorProvider);
  }

  public static GenerateRandomEventUseCase newInstance(EventGenerator eventGenerator) {
    return new GenerateRandomEventUseCase(eventGenerator);
  }
}

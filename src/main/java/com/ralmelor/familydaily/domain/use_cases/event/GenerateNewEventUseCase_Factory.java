/*
 * Creates GenerateNewEventUseCase objects whose only dependency is an EventGenerator, taken from
 * the stored provider on each get.
 */
package com.ralmelor.familydaily.domain.use_cases.event;

import com.ralmelor.familydaily.model.generate.EventGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateNewEventUseCase_Factory implements Factory<GenerateNewEventUseCase> {
  private final Provider<EventGenerator> eventGeneratorProvider;

  public GenerateNewEventUseCase_Factory(Provider<EventGenerator> eventGeneratorProvider) {
    this.eventGeneratorProvider = eventGeneratorProvider;
  }

  @Override
  public GenerateNewEventUseCase get() {
    // Every call builds a new use case; nothing is cached in the factory between calls.
    return newInstance(eventGeneratorProvider.get());
  }

  public static GenerateNewEventUseCase_Factory create(
      Provider<EventGenerator> eventGeneratorProvider) {
    return new GenerateNewEventUseCase_Factory(eventGeneratorProvider);
  }

  /**
   * Takes the generator directly and bypasses the provider.
   */
  public static GenerateNewEventUseCase newInstance(EventGenerator eventGenerator) {
    return new GenerateNewEventUseCase(eventGenerator);
  }
}

/*
 * Supplies GetStickyNotesDataStreamUseCase instances to Dagger with a StickyNotesRepository as the
 * only dependency. The constructor or create stores the repository's Provider unresolved. get()
 * then obtains a repository from it and passes it to newInstance.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.data.repository.StickyNotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetStickyNotesDataStreamUseCase_Factory implements Factory<GetStickyNotesDataStreamUseCase> {
  private final Provider<StickyNotesRepository> repositoryProvider;

  public GetStickyNotesDataStreamUseCase_Factory(
      Provider<StickyNotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStickyNotesDataStreamUseCase get() {
    // Nothing is cached, so every call returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetStickyNotesDataStreamUseCase_Factory create(
      Provider<StickyNotesRepository> repositoryProvider) {
    return new GetStickyNotesDataStreamUseCase_Factory(repositoryProvider);
  }

  public static GetStickyNotesDataStreamUseCase newInstance(StickyNotesRepository repository) {
    return new GetStickyNotesDataStreamUseCase(repository);
  }
}

/*
 * Builds StickyNoteDetailViewModel instances for Dagger. The constructor stores five providers.
 * Each get() call pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor. create is a static alternative to the constructor, and newInstance
 * can be called directly when all five dependencies already exist.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.repository.ProfileRepository;
import com.ralmelor.familydaily.data.repository.StickyNotesRepository;
import com.ralmelor.familydaily.domain.use_cases.stickynotes.SaveStickyNoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StickyNoteDetailViewModel_Factory implements Factory<StickyNoteDetailViewModel> {
  // Providers are stored instead of instances, so the SavedStateHandle and the other dependencies
  // are resolved only when get() builds a view model, not when this factory is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SaveStickyNoteUseCase> saveStickyNoteUseCaseProvider;

  private final Provider<StickyNotesRepository> stickyNotesRepositoryProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  public StickyNoteDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SaveStickyNoteUseCase> saveStickyNoteUseCaseProvider,
      Provider<StickyNotesRepository> stickyNotesRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.saveStickyNoteUseCaseProvider = saveStickyNoteUseCaseProvider;
    this.stickyNotesRepositoryProvider = stickyNotesRepositoryProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public StickyNoteDetailViewModel get() {
    // The providers are resolved left to right in constructor-argument order. Nothing is cached
    // here, so every call builds a new view model, and whether its dependencies are shared depends
    // only on the providers.
    return newInstance(savedStateHandleProvider.get(), profileRepositoryProvider.get(), saveStickyNoteUseCaseProvider.get(), stickyNotesRepositoryProvider.get(), purchasesRepositoryProvider.get());
  }

  public static StickyNoteDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SaveStickyNoteUseCase> saveStickyNoteUseCaseProvider,
      Provider<StickyNotesRepository> stickyNotesRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new StickyNoteDetailViewModel_Factory(savedStateHandleProvider, profileRepositoryProvider, saveStickyNoteUseCaseProvider, stickyNotesRepositoryProvider, purchasesRepositoryProvider);
  }

  // Passes all five arguments to the StickyNoteDetailViewModel constructor unchanged and without
  // checks, so a null argument reaches that constructor as is.
  public static StickyNoteDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ProfileRepository profileRepository, SaveStickyNoteUseCase saveStickyNoteUseCase,
      StickyNotesRepository stickyNotesRepository, PurchasesRepository purchasesRepository) {
    return new StickyNoteDetailViewModel(savedStateHandle, profileRepository, saveStickyNoteUseCase, stickyNotesRepository, purchasesRepository);
  }
}

/*
 * Builds ProfileSettingsViewModel instances for Dagger from nine providers: one SavedStateHandle
 * and eight profile-related use cases. The constructor and create only store the providers. Each
 * get() call resolves all nine providers, in a fixed order, and passes the values through
 * newInstance to the view-model constructor. Nothing is cached, so every view model gets whatever
 * its providers return at that moment, including its own SavedStateHandle.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.CreateFamilyProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.DeleteFamilyProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.EditProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.GetNewProfileColorUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.GetProfileUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.IsEmailUsedByFamilyMemberUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileMainUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  /**
   * Queried on every get(), never stored as a value, so each view model receives the handle the
   * provider yields when that view model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IsMyProfileUseCase> isMyProfileUseCaseProvider;

  private final Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<CreateFamilyProfileUseCase> createFamilyProfileUseCaseProvider;

  /**
   * Holds an EditProfileUseCase provider, passed sixth, between the create and email-check use
   * cases.
   */
  private final Provider<EditProfileUseCase> editFamilyProfileUseCaseProvider;

  private final Provider<IsEmailUsedByFamilyMemberUseCase> isEmailUsedByFamilyMemberUseCaseProvider;

  private final Provider<GetNewProfileColorUseCase> getNewProfileColorUseCaseProvider;

  private final Provider<DeleteFamilyProfileUseCase> deleteFamilyProfileUseCaseProvider;

  /**
   * Only assigns the nine providers; none is called until get(), so building the factory has no
   * effect on the use cases.
   */
  public ProfileSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsMyProfileUseCase> isMyProfileUseCaseProvider,
      Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CreateFamilyProfileUseCase> createFamilyProfileUseCaseProvider,
      Provider<EditProfileUseCase> editFamilyProfileUseCaseProvider,
      Provider<IsEmailUsedByFamilyMemberUseCase> isEmailUsedByFamilyMemberUseCaseProvider,
      Provider<GetNewProfileColorUseCase> getNewProfileColorUseCaseProvider,
      Provider<DeleteFamilyProfileUseCase> deleteFamilyProfileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.isMyProfileUseCaseProvider = isMyProfileUseCaseProvider;
    this.isMyProfileMainUseCaseProvider = isMyProfileMainUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.createFamilyProfileUseCaseProvider = createFamilyProfileUseCaseProvider;
    this.editFamilyProfileUseCaseProvider = editFamilyProfileUseCaseProvider;
    this.isEmailUsedByFamilyMemberUseCaseProvider = isEmailUsedByFamilyMemberUseCaseProvider;
    this.getNewProfileColorUseCaseProvider = getNewProfileColorUseCaseProvider;
    this.deleteFamilyProfileUseCaseProvider = deleteFamilyProfileUseCaseProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Resolves the providers in this order: handle, isMyProfile, isMyProfileMain, getProfile,
    // createFamilyProfile, editFamilyProfile, isEmailUsedByFamilyMember, getNewProfileColor,
    // deleteFamilyProfile. Any reordering must be mirrored in newInstance and in the view-model
    // constructor.
    return newInstance(savedStateHandleProvider.get(), isMyProfileUseCaseProvider.get(), isMyProfileMainUseCaseProvider.get(), getProfileUseCaseProvider.get(), createFamilyProfileUseCaseProvider.get(), editFamilyProfileUseCaseProvider.get(), isEmailUsedByFamilyMemberUseCaseProvider.get(), getNewProfileColorUseCaseProvider.get(), deleteFamilyProfileUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static ProfileSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsMyProfileUseCase> isMyProfileUseCaseProvider,
      Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CreateFamilyProfileUseCase> createFamilyProfileUseCaseProvider,
      Provider<EditProfileUseCase> editFamilyProfileUseCaseProvider,
      Provider<IsEmailUsedByFamilyMemberUseCase> isEmailUsedByFamilyMemberUseCaseProvider,
      Provider<GetNewProfileColorUseCase> getNewProfileColorUseCaseProvider,
      Provider<DeleteFamilyProfileUseCase> deleteFamilyProfileUseCaseProvider) {
    return new ProfileSettingsViewModel_Factory(savedStateHandleProvider, isMyProfileUseCaseProvider, isMyProfileMainUseCaseProvider, getProfileUseCaseProvider, createFamilyProfileUseCaseProvider, editFamilyProfileUseCaseProvider, isEmailUsedByFamilyMemberUseCaseProvider, getNewProfileColorUseCaseProvider, deleteFamilyProfileUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values, with no providers involved. Each argument
   * is forwarded unchanged to the constructor in parameter order.
   */
  public static ProfileSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      IsMyProfileUseCase isMyProfileUseCase, IsMyProfileMainUseCase isMyProfileMainUseCase,
      GetProfileUseCase getProfileUseCase,
      CreateFamilyProfileUseCase createFamilyProfileUseCase,
      EditProfileUseCase editFamilyProfileUseCase,
      IsEmailUsedByFamilyMemberUseCase isEmailUsedByFamilyMemberUseCase,
      GetNewProfileColorUseCase getNewProfileColorUseCase,
      DeleteFamilyProfileUseCase deleteFamilyProfileUseCase) {
    return new ProfileSettingsViewModel(savedStateHandle, isMyProfileUseCase, isMyProfileMainUseCase, getProfileUseCase, createFamilyProfileUseCase, editFamilyProfileUseCase, isEmailUsedByFamilyMemberUseCase, getNewProfileColorUseCase, deleteFamilyProfileUseCase);
  }
}

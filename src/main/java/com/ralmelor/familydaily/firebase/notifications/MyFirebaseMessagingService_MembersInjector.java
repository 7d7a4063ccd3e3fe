/*
 * Injects two use cases into a MyFirebaseMessagingService by writing its fields directly.
 * injectMembers pulls one instance from each stored provider and passes it to the static per-field
 * setters, which wiring code can also call on their own. The target fields must be non-private and
 * reachable from this package for the assignments to compile.
 */
package com.ralmelor.familydaily.firebase.notifications;

import com.ralmelor.familydaily.domain.use_cases.datas.SynchronizeNowUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.UpdateFirebaseTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider;

  private final Provider<SynchronizeNowUseCase> synchronizeNowUseCaseProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider,
      Provider<SynchronizeNowUseCase> synchronizeNowUseCaseProvider) {
    this.updateFirebaseTokenUseCaseProvider = updateFirebaseTokenUseCaseProvider;
    this.synchronizeNowUseCaseProvider = synchronizeNowUseCaseProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider,
      Provider<SynchronizeNowUseCase> synchronizeNowUseCaseProvider) {
    return new MyFirebaseMessagingService_MembersInjector(updateFirebaseTokenUseCaseProvider, synchronizeNowUseCaseProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The token use case is set before the synchronize one; each injectMembers call fetches fresh
    // values from the providers, overwriting earlier ones.
    injectUpdateFirebaseTokenUseCase(instance, updateFirebaseTokenUseCaseProvider.get());
    injectSynchronizeNowUseCase(instance, synchronizeNowUseCaseProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectUpdateFirebaseTokenUseCase(MyFirebaseMessagingService instance,
      UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase) {
    instance.updateFirebaseTokenUseCase = updateFirebaseTokenUseCase;
  }

  public static void injectSynchronizeNowUseCase(MyFirebaseMessagingService instance,
      SynchronizeNowUseCase synchronizeNowUseCase) {
    instance.synchronizeNowUseCase = synchronizeNowUseCase;
  }
}

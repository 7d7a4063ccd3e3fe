/*
 * Supplies GetDatasToSyncUseCase to Dagger; it has no dependencies, so one shared factory serves
 * every caller, yet each get builds a new object.
 */
package com.ralmelor.familydaily.domain.use_cases.sync;

import dagger.internal.Factory;

public final class GetDatasToSyncUseCase_Factory implements Factory<GetDatasToSyncUseCase> {
  @Override
  public GetDatasToSyncUseCase get() {
    return newInstance();
  }

  public static GetDatasToSyncUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDatasToSyncUseCase newInstance() {
    return new GetDatasToSyncUseCase();
  }

  /**
   * The holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final GetDatasToSyncUseCase_Factory INSTANCE = new GetDatasToSyncUseCase_Factory();
  }
}

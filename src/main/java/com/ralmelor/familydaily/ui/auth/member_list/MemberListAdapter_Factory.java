/*
 * Supplies member list adapters through Dagger's Factory interface; the factory has no
 * dependencies, so create() returns one shared factory.
 */
package com.ralmelor.familydaily.ui.auth.member_list;

import dagger.internal.Factory;

public final class MemberListAdapter_Factory implements Factory<MemberListAdapter> {
  @Override
  public MemberListAdapter get() {
    return newInstance();
  }

  public static MemberListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberListAdapter newInstance() {
    return new MemberListAdapter();
  }

  /**
   * The holder class is initialized on first access, so the singleton is created lazily with the
   * JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final MemberListAdapter_Factory INSTANCE = new MemberListAdapter_Factory();
  }
}

/*
 * Fills the member list activity's adapter field through Dagger. injectMembers asks the held
 * provider for an adapter and passes it to the static setter, which writes the activity's field
 * directly.
 */
package com.ralmelor.familydaily.ui.auth.member_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListActivity_MembersInjector implements MembersInjector<MemberListActivity> {
  private final Provider<MemberListAdapter> membersAdapterProvider;

  public MemberListActivity_MembersInjector(Provider<MemberListAdapter> membersAdapterProvider) {
    this.membersAdapterProvider = membersAdapterProvider;
  }

  public static MembersInjector<MemberListActivity> create(
      Provider<MemberListAdapter> membersAdapterProvider) {
    return new MemberListActivity_MembersInjector(membersAdapterProvider);
  }

  @Override
  public void injectMembers(MemberListActivity instance) {
    // A new get() call runs on each injection, so the provider's scoping decides whether
    // activities share one adapter.
    injectMembersAdapter(instance, membersAdapterProvider.get());
  }

  public static void injectMembersAdapter(MemberListActivity instance,
      MemberListAdapter membersAdapter) {
    instance.membersAdapter = membersAdapter;
  }
}

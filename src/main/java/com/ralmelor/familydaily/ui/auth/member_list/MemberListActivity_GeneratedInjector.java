/*
 * Declares the hook through which a MemberListActivity receives its injected fields.
 */
package com.ralmelor.familydaily.ui.auth.member_list;

public interface MemberListActivity_GeneratedInjector {
  void injectMemberListActivity(MemberListActivity memberListActivity);
}

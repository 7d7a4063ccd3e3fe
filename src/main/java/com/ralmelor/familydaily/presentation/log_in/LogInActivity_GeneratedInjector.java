/*
 * Declares one method through which a LogInActivity receives its injected dependencies.
 */
package com.ralmelor.familydaily.presentation.log_in;

public interface LogInActivity_GeneratedInjector {
  void injectLogInActivity(LogInActivity logInActivity);
}

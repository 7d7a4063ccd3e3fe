/*
 * Declares one method through which a SignUpActivity receives its injected dependencies.
 */
package com.ralmelor.familydaily.ui.sign_up;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}

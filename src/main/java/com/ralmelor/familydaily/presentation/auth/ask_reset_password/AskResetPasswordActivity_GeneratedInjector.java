/*
 * Declares the method a component implements to inject dependencies into an
 * AskResetPasswordActivity.
 */
package com.ralmelor.familydaily.presentation.auth.ask_reset_password;

public interface AskResetPasswordActivity_GeneratedInjector {

    void injectAskResetPasswordActivity(AskResetPasswordActivity unused);
}

/*
 * Declares one method through which a SplashActivity receives its injected dependencies.
 */
package com.ralmelor.familydaily.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

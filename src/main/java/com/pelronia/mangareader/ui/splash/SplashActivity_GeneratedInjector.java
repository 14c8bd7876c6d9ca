/*
 * Declares the method a Hilt component implements to inject dependencies into a SplashActivity.
 */
package com.pelronia.mangareader.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

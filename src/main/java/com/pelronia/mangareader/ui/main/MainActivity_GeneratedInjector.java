/*
 * Declares the single method a component calls to inject a MainActivity.
 */
package com.pelronia.mangareader.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

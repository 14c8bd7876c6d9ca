/*
 * Declares the single method a component calls to inject a HomeFragment.
 */
package com.pelronia.mangareader.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

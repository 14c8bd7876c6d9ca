/*
 * Declares the single method a component calls to inject a CapitulosFragment.
 */
package com.pelronia.mangareader.ui.mangadetalhe.capitulos;

public interface CapitulosFragment_GeneratedInjector {
  void injectCapitulosFragment(CapitulosFragment capitulosFragment);
}

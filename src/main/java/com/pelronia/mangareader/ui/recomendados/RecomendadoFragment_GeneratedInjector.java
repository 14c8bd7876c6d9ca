/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * RecomendadoFragment.
 */
package com.pelronia.mangareader.ui.recomendados;

public interface RecomendadoFragment_GeneratedInjector {
  void injectRecomendadoFragment(RecomendadoFragment fragment);
}

/*
 * Lets the dependency graph inject its bindings into a CategoriaFragment instance.
 */
package com.pelronia.mangareader.ui.categoria;

public interface CategoriaFragment_GeneratedInjector {
  void injectCategoriaFragment(CategoriaFragment categoriaFragment);
}

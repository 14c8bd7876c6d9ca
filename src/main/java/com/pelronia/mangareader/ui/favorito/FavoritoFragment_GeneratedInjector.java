/*
 * Lets the dependency graph inject its bindings into a FavoritoFragment instance.
 */
package com.pelronia.mangareader.ui.favorito;

public interface FavoritoFragment_GeneratedInjector {
  void injectFavoritoFragment(FavoritoFragment favoritoFragment);
}

/*
 * Declares the single method a component calls to inject a MangaDetalheFragment.
 */
package com.pelronia.mangareader.ui.mangadetalhe;

public interface MangaDetalheFragment_GeneratedInjector {
  void injectMangaDetalheFragment(MangaDetalheFragment mangaDetalheFragment);
}

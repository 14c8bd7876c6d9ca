/*
 * Declares the single method a component calls to inject a DescricaoFragment.
 */
package com.pelronia.mangareader.ui.mangadetalhe.descricao;

public interface DescricaoFragment_GeneratedInjector {
  void injectDescricaoFragment(DescricaoFragment descricaoFragment);
}

/*
 * Lets the Hilt component inject dependencies into the fields of a PesquisaFragment instance.
 */
package com.pelronia.mangareader.ui.pesquisa;

public interface PesquisaFragment_GeneratedInjector {
  void injectPesquisaFragment(PesquisaFragment pesquisaFragment);
}

/*
 * Lets the Hilt component inject dependencies into the fields of a LeitorFragment instance.
 */
package com.pelronia.mangareader.ui.mangadetalhe.leitor;

public interface LeitorFragment_GeneratedInjector {
  void injectLeitorFragment(LeitorFragment leitorFragment);
}

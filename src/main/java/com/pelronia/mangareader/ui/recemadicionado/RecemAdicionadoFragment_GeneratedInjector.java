/*
 * Lets the Hilt component inject dependencies into the fields of a RecemAdicionadoFragment
 * instance.
 */
package com.pelronia.mangareader.ui.recemadicionado;

public interface RecemAdicionadoFragment_GeneratedInjector {
  void injectRecemAdicionadoFragment(RecemAdicionadoFragment recemAdicionadoFragment);
}

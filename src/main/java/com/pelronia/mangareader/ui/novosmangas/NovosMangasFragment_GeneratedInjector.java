/*
 * Lets the Hilt component inject dependencies into the fields of a NovosMangasFragment instance.
 */
package com.pelronia.mangareader.ui.novosmangas;

public interface NovosMangasFragment_GeneratedInjector {
  void injectNovosMangasFragment(NovosMangasFragment novosMangasFragment);
}

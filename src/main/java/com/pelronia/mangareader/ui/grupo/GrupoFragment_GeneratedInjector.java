/*
 * Lets the dependency graph inject its bindings into a GrupoFragment instance.
 */
package com.pelronia.mangareader.ui.grupo;

public interface GrupoFragment_GeneratedInjector {
  void injectGrupoFragment(GrupoFragment grupoFragment);
}

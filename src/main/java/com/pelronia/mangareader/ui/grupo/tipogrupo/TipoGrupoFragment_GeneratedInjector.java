/*
 * Lets the dependency graph inject its bindings into a TipoGrupoFragment instance.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo;

public interface TipoGrupoFragment_GeneratedInjector {
  void injectTipoGrupoFragment(TipoGrupoFragment tipoGrupoFragment);
}

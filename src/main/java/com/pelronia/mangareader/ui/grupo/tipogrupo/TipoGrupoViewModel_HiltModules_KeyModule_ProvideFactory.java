/*
 * Supplies the key string from TipoGrupoViewModel_HiltModules.KeyModule.provide. The factory has
 * no inputs, so create returns the single InstanceHolder instance, and both get and the static
 * provide return the string once the null check passes.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipoGrupoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TipoGrupoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TipoGrupoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TipoGrupoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipoGrupoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

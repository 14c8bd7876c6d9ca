/*
 * Supplies the key string from CategoriaViewModel_HiltModules.KeyModule.provide. The factory has
 * no inputs, so create always hands back the single InstanceHolder instance. Both get and the
 * static provide return the value after it passes the null check.
 */
package com.pelronia.mangareader.ui.categoria;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoriaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoriaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoriaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoriaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

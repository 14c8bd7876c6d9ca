/*
 * Supplies the key string from FavoritoViewModel_HiltModules.KeyModule.provide. With no
 * dependencies, create returns the one lazily built InstanceHolder instance, and both get and
 * provide return the null-checked string.
 */
package com.pelronia.mangareader.ui.favorito;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoritoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoritoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

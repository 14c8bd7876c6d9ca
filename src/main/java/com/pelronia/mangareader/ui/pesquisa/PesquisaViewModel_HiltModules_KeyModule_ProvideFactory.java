/*
 * Serves the PesquisaViewModel key string through the Dagger Factory interface. It delegates to
 * KeyModule.provide and guards against null.
 */
package com.pelronia.mangareader.ui.pesquisa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PesquisaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PesquisaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared instance from the holder class, built lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast on null, since the value goes into a multibound string set.
    return Preconditions.checkNotNullFromProvides(PesquisaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PesquisaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PesquisaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

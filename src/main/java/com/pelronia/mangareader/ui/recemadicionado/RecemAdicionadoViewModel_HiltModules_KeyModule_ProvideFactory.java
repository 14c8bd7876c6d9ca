/*
 * Provides the RecemAdicionadoViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and throws if the result is null.
 */
package com.pelronia.mangareader.ui.recemadicionado;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecemAdicionadoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecemAdicionadoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held in InstanceHolder, which the JVM creates when the holder is
    // first touched; no state means sharing it is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check protects the multibound string set from null entries.
    return Preconditions.checkNotNullFromProvides(RecemAdicionadoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecemAdicionadoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecemAdicionadoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the class-name string from KeyModule to Dagger through one shared factory object. Before
 * the string is returned, checkNotNullFromProvides rejects a null result from the @Provides
 * method.
 */
package com.pelronia.mangareader.ui.recomendados;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecomendadoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecomendadoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecomendadoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, only when create
   * first reads it.
   */
  private static final class InstanceHolder {
    private static final RecomendadoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecomendadoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

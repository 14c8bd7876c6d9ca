/*
 * Wraps KeyModule.provide as a Factory of String that shares one instance. Both get and the static
 * provide return the key string after a null check.
 */
package com.pelronia.mangareader.ui.mangadetalhe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MangaDetalheViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MangaDetalheViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null and otherwise passes the
    // string through.
    return Preconditions.checkNotNullFromProvides(MangaDetalheViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes the single instance only when create first reads it, relying on JVM
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final MangaDetalheViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MangaDetalheViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the NovosMangasViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and rejects a null return.
 */
package com.pelronia.mangareader.ui.novosmangas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NovosMangasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NovosMangasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance lives in a holder class, so it is created lazily on first use; a
    // stateless factory can be shared freely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than return null, because the string feeds a multibound set.
    return Preconditions.checkNotNullFromProvides(NovosMangasViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NovosMangasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NovosMangasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

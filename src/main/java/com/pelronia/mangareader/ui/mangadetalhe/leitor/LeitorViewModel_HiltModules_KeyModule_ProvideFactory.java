/*
 * Hands the LeitorViewModel key string to Dagger as a Factory. It delegates to KeyModule.provide
 * and fails if that returns null.
 */
package com.pelronia.mangareader.ui.mangadetalhe.leitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built when InstanceHolder is first loaded; the factory holds no
    // state, so sharing it is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of letting a null from the provides method enter the
    // set.
    return Preconditions.checkNotNullFromProvides(LeitorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

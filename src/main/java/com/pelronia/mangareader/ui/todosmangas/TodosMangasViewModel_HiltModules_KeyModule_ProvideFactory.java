/*
 * Hands KeyModule's class-name string to Dagger through a single shared factory object.
 * checkNotNullFromProvides throws if the @Provides method returns null.
 */
package com.pelronia.mangareader.ui.todosmangas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodosMangasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TodosMangasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TodosMangasViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built only when create first touches this class, following JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final TodosMangasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodosMangasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

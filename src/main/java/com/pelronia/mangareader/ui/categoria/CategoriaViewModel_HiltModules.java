/*
 * Registers CategoriaViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance, typed as ViewModel, into a map under its fully qualified class name. KeyModule adds
 * that same name to a set of keys.
 */
package com.pelronia.mangareader.ui.categoria;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriaViewModel_HiltModules {
  private CategoriaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the one KeyModule.provide returns, or the name in the key set
     * will not find this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.categoria.CategoriaViewModel")
    public abstract ViewModel binds(CategoriaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelronia.mangareader.ui.categoria.CategoriaViewModel";
    }
  }
}

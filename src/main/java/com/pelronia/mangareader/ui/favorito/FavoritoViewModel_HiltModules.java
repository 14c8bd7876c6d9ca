/*
 * Registers FavoritoViewModel with Hilt's view-model lookup. BindsModule maps the class's fully
 * qualified name to the instance as a ViewModel, and KeyModule contributes that same name to a set
 * of keys, so the two halves are paired by the string.
 */
package com.pelronia.mangareader.ui.favorito;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritoViewModel_HiltModules {
  private FavoritoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text has to match KeyModule.provide exactly, or the key in the set will point
     * at no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.favorito.FavoritoViewModel")
    public abstract ViewModel binds(FavoritoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelronia.mangareader.ui.favorito.FavoritoViewModel";
    }
  }
}

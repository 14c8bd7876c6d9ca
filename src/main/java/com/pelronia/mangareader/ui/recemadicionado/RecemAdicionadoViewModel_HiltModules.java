/*
 * Registers RecemAdicionadoViewModel with Hilt's view-model lookup. KeyModule adds its fully
 * qualified class name to a string set. BindsModule maps that exact name to the instance typed as
 * ViewModel, so a lookup by key finds this view model.
 */
package com.pelronia.mangareader.ui.recemadicionado;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to satisfy Dagger's static analysis for the @Binds methods in
 * {@link RecemAdicionadoViewModel}.
 */
public final class RecemAdicionadoViewModel_HiltModules {
  private RecemAdicionadoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the key in the set will have no matching map
      // entry.
      return "com.pelronia.mangareader.ui.recemadicionado.RecemAdicionadoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract Binds method: Dagger reuses the RecemAdicionadoViewModel binding under this key
     * rather than calling any code.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.recemadicionado.RecemAdicionadoViewModel")
    public abstract ViewModel binds(RecemAdicionadoViewModel vm);
  }
}

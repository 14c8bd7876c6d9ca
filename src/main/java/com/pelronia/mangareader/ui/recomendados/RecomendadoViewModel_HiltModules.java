/*
 * Registers RecomendadoViewModel with Hilt's view-model lookup. BindsModule places the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.pelronia.mangareader.ui.recomendados;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecomendadoViewModel_HiltModules {
  private RecomendadoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.recomendados.RecomendadoViewModel")
    public abstract ViewModel binds(RecomendadoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey on the map binding above, so the set entry and the map entry
      // name the same view model.
      return "com.pelronia.mangareader.ui.recomendados.RecomendadoViewModel";
    }
  }
}

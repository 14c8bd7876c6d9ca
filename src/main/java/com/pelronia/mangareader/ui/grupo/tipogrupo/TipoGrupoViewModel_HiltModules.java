/*
 * Registers TipoGrupoViewModel with Hilt's view-model lookup. BindsModule binds the instance as a
 * ViewModel into a map keyed by its fully qualified class name, and KeyModule adds the same name
 * to a set of keys, linking the two entries.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TipoGrupoViewModel_HiltModules {
  private TipoGrupoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must stay identical to the string KeyModule.provide returns, or the set's key
     * will not resolve to this entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.grupo.tipogrupo.TipoGrupoViewModel")
    public abstract ViewModel binds(TipoGrupoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelronia.mangareader.ui.grupo.tipogrupo.TipoGrupoViewModel";
    }
  }
}

/*
 * Registers PesquisaViewModel with Hilt's view-model lookup. KeyModule puts its fully qualified
 * name into a string set. BindsModule maps that same name to the instance as a ViewModel.
 */
package com.pelronia.mangareader.ui.pesquisa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to satisfy Dagger's static analysis for the @Binds methods in
 * {@link PesquisaViewModel}.
 */
public final class PesquisaViewModel_HiltModules {
  private PesquisaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this literal equal to the StringKey in BindsModule so the key resolves to its
      // binding.
      return "com.pelronia.mangareader.ui.pesquisa.PesquisaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With Binds, Dagger supplies the PesquisaViewModel binding itself under this map key, with no
     * extra factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.pesquisa.PesquisaViewModel")
    public abstract ViewModel binds(PesquisaViewModel vm);
  }
}

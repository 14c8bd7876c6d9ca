/*
 * Registers LeitorViewModel with Hilt's view-model lookup. KeyModule adds the view model's fully
 * qualified class name to a string set. BindsModule maps that same name to the instance, typed as
 * ViewModel.
 */
package com.pelronia.mangareader.ui.mangadetalhe.leitor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to satisfy Dagger's static analysis for the @Binds methods in
 * {@link LeitorViewModel}.
 */
public final class LeitorViewModel_HiltModules {
  private LeitorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay identical to the StringKey in BindsModule, or the registered key
      // will not find its binding.
      return "com.pelronia.mangareader.ui.mangadetalhe.leitor.LeitorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body for Dagger to call. Dagger reuses the existing LeitorViewModel
     * binding under this map key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.mangadetalhe.leitor.LeitorViewModel")
    public abstract ViewModel binds(LeitorViewModel vm);
  }
}

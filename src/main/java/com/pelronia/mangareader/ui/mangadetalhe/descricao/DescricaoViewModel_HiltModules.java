/*
 * Registers DescricaoViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.pelronia.mangareader.ui.mangadetalhe.descricao;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DescricaoViewModel_HiltModules {
  private DescricaoViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Dagger reuses its existing DescricaoViewModel binding as this map entry, so the abstract
     * method has no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.mangadetalhe.descricao.DescricaoViewModel")
    public abstract ViewModel binds(DescricaoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule so that both entries name the same
      // class.
      return "com.pelronia.mangareader.ui.mangadetalhe.descricao.DescricaoViewModel";
    }
  }
}

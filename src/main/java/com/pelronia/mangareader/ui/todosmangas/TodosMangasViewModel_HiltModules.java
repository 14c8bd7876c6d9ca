package com.pelronia.mangareader.ui.todosmangas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TodosMangasViewModel_HiltModules {
  private TodosMangasViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelronia.mangareader.ui.todosmangas.TodosMangasViewModel")
    public abstract ViewModel binds(TodosMangasViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is identical to the StringKey on the map binding above, so both entries refer to one
      // view model.
      return "com.pelronia.mangareader.ui.todosmangas.TodosMangasViewModel";
    }
  }
}

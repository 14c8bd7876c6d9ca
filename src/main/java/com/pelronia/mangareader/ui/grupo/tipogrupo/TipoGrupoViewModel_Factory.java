/*
 * Builds a TipoGrupoViewModel from a SavedStateHandle and a MangaRepository. The get method takes
 * one value from each provider, in constructor order, and passes both to newInstance, which calls
 * the constructor directly. The create method only wraps the providers. No result is cached, so
 * each get gives a new view model.
 */
package com.pelronia.mangareader.ui.grupo.tipogrupo;

import androidx.lifecycle.SavedStateHandle;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipoGrupoViewModel_Factory implements Factory<TipoGrupoViewModel> {
  /**
   * Source of the saved-state handle passed to the constructor as args.
   */
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<MangaRepository> repositoryProvider;

  public TipoGrupoViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    this.argsProvider = argsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TipoGrupoViewModel get() {
    return newInstance(argsProvider.get(), repositoryProvider.get());
  }

  public static TipoGrupoViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    return new TipoGrupoViewModel_Factory(argsProvider, repositoryProvider);
  }

  public static TipoGrupoViewModel newInstance(SavedStateHandle args,
      MangaRepository repository) {
    return new TipoGrupoViewModel(args, repository);
  }
}

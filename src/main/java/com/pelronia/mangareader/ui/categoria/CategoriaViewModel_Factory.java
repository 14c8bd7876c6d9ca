/*
 * Builds a CategoriaViewModel from a SavedStateHandle and a MangaRepository. The get method pulls
 * one value from each provider, in constructor order, and passes both to newInstance, which only
 * calls the constructor. The create method just wraps the two providers. Nothing is cached here,
 * so every get returns a new view model.
 */
package com.pelronia.mangareader.ui.categoria;

import androidx.lifecycle.SavedStateHandle;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriaViewModel_Factory implements Factory<CategoriaViewModel> {
  /**
   * Source of the saved-state handle that reaches the view model's constructor as args.
   */
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<MangaRepository> repositoryProvider;

  public CategoriaViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    this.argsProvider = argsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriaViewModel get() {
    return newInstance(argsProvider.get(), repositoryProvider.get());
  }

  public static CategoriaViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    return new CategoriaViewModel_Factory(argsProvider, repositoryProvider);
  }

  public static CategoriaViewModel newInstance(SavedStateHandle args,
      MangaRepository repository) {
    return new CategoriaViewModel(args, repository);
  }
}

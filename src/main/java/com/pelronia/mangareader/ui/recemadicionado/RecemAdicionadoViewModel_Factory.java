/*
 * Builds RecemAdicionadoViewModel instances for Dagger. The only dependency is a MangaRepository,
 * fetched from the stored provider each time get runs.
 */
package com.pelronia.mangareader.ui.recemadicionado;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecemAdicionadoViewModel_Factory implements Factory<RecemAdicionadoViewModel> {
  private final Provider<MangaRepository> repositoryProvider;

  public RecemAdicionadoViewModel_Factory(Provider<MangaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecemAdicionadoViewModel get() {
    // A new view model is built on every call, with whatever instance the provider yields at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static RecemAdicionadoViewModel_Factory create(
      Provider<MangaRepository> repositoryProvider) {
    return new RecemAdicionadoViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that wraps an existing repository without going through a provider.
   */
  public static RecemAdicionadoViewModel newInstance(MangaRepository repository) {
    return new RecemAdicionadoViewModel(repository);
  }
}

/*
 * Builds PesquisaViewModel instances for Dagger. A SavedStateHandle and a MangaRepository are
 * pulled from their providers on each get call and passed to the constructor.
 */
package com.pelronia.mangareader.ui.pesquisa;

import androidx.lifecycle.SavedStateHandle;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PesquisaViewModel_Factory implements Factory<PesquisaViewModel> {
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<MangaRepository> repositoryProvider;

  public PesquisaViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    this.argsProvider = argsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PesquisaViewModel get() {
    // Here the SavedStateHandle comes first, unlike the repository-first order in
    // LeitorViewModel_Factory; the order follows the PesquisaViewModel constructor.
    return newInstance(argsProvider.get(), repositoryProvider.get());
  }

  public static PesquisaViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    return new PesquisaViewModel_Factory(argsProvider, repositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static PesquisaViewModel newInstance(SavedStateHandle args, MangaRepository repository) {
    return new PesquisaViewModel(args, repository);
  }
}

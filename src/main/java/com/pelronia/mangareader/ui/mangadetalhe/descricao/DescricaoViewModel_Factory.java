/*
 * Builds DescricaoViewModel from a SavedStateHandle and a MangaRepository. An instance stores a
 * provider for each. get pulls one value from each provider, args first, and passes them to
 * newInstance, which only calls the constructor.
 */
package com.pelronia.mangareader.ui.mangadetalhe.descricao;

import androidx.lifecycle.SavedStateHandle;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescricaoViewModel_Factory implements Factory<DescricaoViewModel> {
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<MangaRepository> repositoryProvider;

  public DescricaoViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    this.argsProvider = argsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DescricaoViewModel get() {
    // A fresh view model is made on every call, and nothing is cached here.
    return newInstance(argsProvider.get(), repositoryProvider.get());
  }

  public static DescricaoViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    return new DescricaoViewModel_Factory(argsProvider, repositoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can construct the view model directly.
   */
  public static DescricaoViewModel newInstance(SavedStateHandle args,
      MangaRepository repository) {
    return new DescricaoViewModel(args, repository);
  }
}

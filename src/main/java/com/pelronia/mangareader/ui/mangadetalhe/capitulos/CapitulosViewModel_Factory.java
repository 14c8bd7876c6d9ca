/*
 * Builds CapitulosViewModel from a SavedStateHandle and a MangaRepository. An instance stores a
 * provider for each. get pulls one value from each provider, args first, and passes them to
 * newInstance, which only calls the constructor.
 */
package com.pelronia.mangareader.ui.mangadetalhe.capitulos;

import androidx.lifecycle.SavedStateHandle;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitulosViewModel_Factory implements Factory<CapitulosViewModel> {
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<MangaRepository> repositoryProvider;

  public CapitulosViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    this.argsProvider = argsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CapitulosViewModel get() {
    // A fresh view model is made on every call, and nothing is cached here.
    return newInstance(argsProvider.get(), repositoryProvider.get());
  }

  public static CapitulosViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<MangaRepository> repositoryProvider) {
    return new CapitulosViewModel_Factory(argsProvider, repositoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can construct the view model directly.
   */
  public static CapitulosViewModel newInstance(SavedStateHandle args,
      MangaRepository repository) {
    return new CapitulosViewModel(args, repository);
  }
}

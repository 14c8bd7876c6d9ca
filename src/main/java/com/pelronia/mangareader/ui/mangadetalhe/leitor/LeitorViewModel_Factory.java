/*
 * Builds LeitorViewModel instances for Dagger. Each get call pulls a MangaRepository and a
 * SavedStateHandle from the stored providers and passes them to the constructor through
 * newInstance.
 */
package com.pelronia.mangareader.ui.mangadetalhe.leitor;

import androidx.lifecycle.SavedStateHandle;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeitorViewModel_Factory implements Factory<LeitorViewModel> {
  private final Provider<MangaRepository> repositoryProvider;

  private final Provider<SavedStateHandle> argsProvider;

  public LeitorViewModel_Factory(Provider<MangaRepository> repositoryProvider,
      Provider<SavedStateHandle> argsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public LeitorViewModel get() {
    // The providers are read again on every call, so each get builds a new view model. The
    // argument order must match the LeitorViewModel constructor: repository first, then the
    // SavedStateHandle.
    return newInstance(repositoryProvider.get(), argsProvider.get());
  }

  public static LeitorViewModel_Factory create(Provider<MangaRepository> repositoryProvider,
      Provider<SavedStateHandle> argsProvider) {
    return new LeitorViewModel_Factory(repositoryProvider, argsProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies, so they skip the providers
   * entirely.
   */
  public static LeitorViewModel newInstance(MangaRepository repository, SavedStateHandle args) {
    return new LeitorViewModel(repository, args);
  }
}

/*
 * Builds MangaDetalheViewModel from a SavedStateHandle and a FavoritoRepository. An instance keeps
 * a provider for each. get draws one value from each provider, args first, and passes them to
 * newInstance, which only calls the view model's constructor.
 */
package com.pelronia.mangareader.ui.mangadetalhe;

import androidx.lifecycle.SavedStateHandle;

import com.pelronia.mangareader.data.db.repository.FavoritoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangaDetalheViewModel_Factory implements Factory<MangaDetalheViewModel> {
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<FavoritoRepository> favoritoRepositoryProvider;

  public MangaDetalheViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<FavoritoRepository> favoritoRepositoryProvider) {
    this.argsProvider = argsProvider;
    this.favoritoRepositoryProvider = favoritoRepositoryProvider;
  }

  @Override
  public MangaDetalheViewModel get() {
    // Every call builds a new view model, and nothing here keeps it.
    return newInstance(argsProvider.get(), favoritoRepositoryProvider.get());
  }

  public static MangaDetalheViewModel_Factory create(
      Provider<SavedStateHandle> argsProvider,
      Provider<FavoritoRepository> favoritoRepositoryProvider) {
    return new MangaDetalheViewModel_Factory(argsProvider, favoritoRepositoryProvider);
  }

  /**
   * Static so that a caller already holding both values can build the view model without any
   * providers.
   */
  public static MangaDetalheViewModel newInstance(SavedStateHandle args,
      FavoritoRepository favoritoRepository) {
    return new MangaDetalheViewModel(args, favoritoRepository);
  }
}

/*
 * Builds a FavoritoViewModel from a FavoritoRepository and a MangaRepository. The get method draws
 * one value from each provider and passes them to newInstance in constructor order. The create
 * method only stores the two providers. Each get constructs a fresh view model, and no instance is
 * kept here.
 */
package com.pelronia.mangareader.ui.favorito;

import com.pelronia.mangareader.data.db.repository.FavoritoRepository;
import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritoViewModel_Factory implements Factory<FavoritoViewModel> {
  /**
   * Feeds the constructor's first parameter. Because the two repository types differ, swapping
   * arguments in newInstance would fail to compile rather than silently mix them up.
   */
  private final Provider<FavoritoRepository> repositoryProvider;

  private final Provider<MangaRepository> mangaRepositoryProvider;

  public FavoritoViewModel_Factory(Provider<FavoritoRepository> repositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mangaRepositoryProvider = mangaRepositoryProvider;
  }

  @Override
  public FavoritoViewModel get() {
    return newInstance(repositoryProvider.get(), mangaRepositoryProvider.get());
  }

  public static FavoritoViewModel_Factory create(
      Provider<FavoritoRepository> repositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider) {
    return new FavoritoViewModel_Factory(repositoryProvider, mangaRepositoryProvider);
  }

  public static FavoritoViewModel newInstance(FavoritoRepository repository,
      MangaRepository mangaRepository) {
    return new FavoritoViewModel(repository, mangaRepository);
  }
}

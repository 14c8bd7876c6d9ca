/*
 * Creates FavoritoRepository instances for Dagger by taking a FavoritoDao from the Provider held
 * since construction and passing it to the repository constructor through newInstance.
 */
package com.pelronia.mangareader.data.db.repository;

import com.pelronia.mangareader.data.db.dao.FavoritoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritoRepository_Factory implements Factory<FavoritoRepository> {
  private final Provider<FavoritoDao> daoProvider;

  public FavoritoRepository_Factory(Provider<FavoritoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FavoritoRepository get() {
    // No instance is kept here, so each call asks the provider again and returns a new repository.
    return newInstance(daoProvider.get());
  }

  public static FavoritoRepository_Factory create(Provider<FavoritoDao> daoProvider) {
    return new FavoritoRepository_Factory(daoProvider);
  }

  public static FavoritoRepository newInstance(FavoritoDao dao) {
    return new FavoritoRepository(dao);
  }
}

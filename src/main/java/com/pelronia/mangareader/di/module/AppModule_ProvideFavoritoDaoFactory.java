/*
 * Supplies a FavoritoDao by taking a FavoritoDatabase from its provider on each get and passing it
 * to AppModule.INSTANCE.provideFavoritoDao. The static provideFavoritoDao does the same work for
 * callers that already hold a database. Both paths go through checkNotNullFromProvides, so a null
 * from the module throws instead of reaching the DAO's users.
 */
package com.pelronia.mangareader.di.module;

import com.pelronia.mangareader.data.db.FavoritoDatabase;
import com.pelronia.mangareader.data.db.dao.FavoritoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoritoDaoFactory implements Factory<FavoritoDao> {
  private final Provider<FavoritoDatabase> databaseProvider;

  public AppModule_ProvideFavoritoDaoFactory(Provider<FavoritoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoritoDao get() {
    // The provider is asked again on every call, so whether the same database is reused depends on
    // how that provider is scoped.
    return provideFavoritoDao(databaseProvider.get());
  }

  public static AppModule_ProvideFavoritoDaoFactory create(
      Provider<FavoritoDatabase> databaseProvider) {
    return new AppModule_ProvideFavoritoDaoFactory(databaseProvider);
  }

  public static FavoritoDao provideFavoritoDao(FavoritoDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoritoDao(database));
  }
}

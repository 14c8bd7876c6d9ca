/*
 * Supplies a FavoritoDatabase. Each get fetches the Application from its provider and hands it to
 * AppModule.INSTANCE.provideFavoritoDatabase. The create method wraps a provider in a new factory,
 * and the static provideFavoritoDatabase lets a caller skip the provider. On both paths,
 * checkNotNullFromProvides rejects a null result from the module.
 */
package com.pelronia.mangareader.di.module;

import android.app.Application;

import com.pelronia.mangareader.data.db.FavoritoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoritoDatabaseFactory implements Factory<FavoritoDatabase> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFavoritoDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoritoDatabase get() {
    return provideFavoritoDatabase(applicationProvider.get());
  }

  public static AppModule_ProvideFavoritoDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFavoritoDatabaseFactory(applicationProvider);
  }

  public static FavoritoDatabase provideFavoritoDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoritoDatabase(application));
  }
}

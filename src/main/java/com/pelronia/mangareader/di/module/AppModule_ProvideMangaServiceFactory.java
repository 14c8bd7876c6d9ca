/*
 * Supplies a MangaService. On each get it takes a Retrofit from its provider and passes it to
 * AppModule.INSTANCE.provideMangaService, so it depends on the Retrofit binding being available. A
 * null result from the module fails in checkNotNullFromProvides rather than being returned.
 */
package com.pelronia.mangareader.di.module;

import com.pelronia.mangareader.data.network.MangaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideMangaServiceFactory implements Factory<MangaService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMangaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MangaService get() {
    return provideMangaService(retrofitProvider.get());
  }

  public static AppModule_ProvideMangaServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMangaServiceFactory(retrofitProvider);
  }

  public static MangaService provideMangaService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMangaService(retrofit));
  }
}

/*
 * Supplies the Retrofit built by AppModule.INSTANCE.provideMangaRetrofit, which takes no inputs.
 * The factory holds no state, so create returns one shared instance kept in InstanceHolder rather
 * than a new object.
 */
package com.pelronia.mangareader.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideMangaRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideMangaRetrofit();
  }

  public static AppModule_ProvideMangaRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideMangaRetrofit() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMangaRetrofit());
  }

  /**
   * The nested holder builds that shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideMangaRetrofitFactory INSTANCE = new AppModule_ProvideMangaRetrofitFactory();
  }
}

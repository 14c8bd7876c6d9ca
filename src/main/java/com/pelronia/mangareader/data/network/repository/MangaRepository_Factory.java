/*
 * Creates MangaRepository instances for Dagger: create wraps a Provider of MangaService, and each
 * get takes a service from it and hands it to newInstance, which calls the repository constructor.
 */
package com.pelronia.mangareader.data.network.repository;

import com.pelronia.mangareader.data.network.MangaService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MangaRepository_Factory implements Factory<MangaRepository> {
  private final Provider<MangaService> serviceProvider;

  public MangaRepository_Factory(Provider<MangaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MangaRepository get() {
    // Nothing is cached, so every get yields a fresh repository built around whatever service the
    // provider returns.
    return newInstance(serviceProvider.get());
  }

  public static MangaRepository_Factory create(Provider<MangaService> serviceProvider) {
    return new MangaRepository_Factory(serviceProvider);
  }

  public static MangaRepository newInstance(MangaService service) {
    return new MangaRepository(service);
  }
}

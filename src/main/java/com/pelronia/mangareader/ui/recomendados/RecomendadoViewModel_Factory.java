/*
 * Builds RecomendadoViewModel instances for Dagger. Each get call pulls a MangaRepository from the
 * held provider and hands it to the constructor through newInstance. The static create method
 * wraps a provider in a new factory.
 */
package com.pelronia.mangareader.ui.recomendados;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecomendadoViewModel_Factory implements Factory<RecomendadoViewModel> {
  private final Provider<MangaRepository> repositoryProvider;

  public RecomendadoViewModel_Factory(Provider<MangaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecomendadoViewModel get() {
    // The provider is queried on every call, so each view model receives whatever instance the
    // repository binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RecomendadoViewModel_Factory create(Provider<MangaRepository> repositoryProvider) {
    return new RecomendadoViewModel_Factory(repositoryProvider);
  }

  public static RecomendadoViewModel newInstance(MangaRepository repository) {
    return new RecomendadoViewModel(repository);
  }
}

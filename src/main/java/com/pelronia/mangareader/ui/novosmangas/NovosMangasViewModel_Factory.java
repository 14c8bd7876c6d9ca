/*
 * Builds NovosMangasViewModel instances for Dagger. It pairs a MangaRepository with a
 * MangaService, both drawn from stored providers each time get runs, and passes them to the
 * constructor.
 */
package com.pelronia.mangareader.ui.novosmangas;

import com.pelronia.mangareader.data.network.MangaService;
import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovosMangasViewModel_Factory implements Factory<NovosMangasViewModel> {
  private final Provider<MangaRepository> repositoryProvider;

  private final Provider<MangaService> serviceProvider;

  public NovosMangasViewModel_Factory(Provider<MangaRepository> repositoryProvider,
      Provider<MangaService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NovosMangasViewModel get() {
    // Because the providers are queried per call, every get returns a new view model. The
    // repository must come first to match the constructor's parameter order.
    return newInstance(repositoryProvider.get(), serviceProvider.get());
  }

  public static NovosMangasViewModel_Factory create(Provider<MangaRepository> repositoryProvider,
      Provider<MangaService> serviceProvider) {
    return new NovosMangasViewModel_Factory(repositoryProvider, serviceProvider);
  }

  /**
   * Static constructor path for callers that already hold a repository and service, with no
   * providers involved.
   */
  public static NovosMangasViewModel newInstance(MangaRepository repository,
      MangaService service) {
    return new NovosMangasViewModel(repository, service);
  }
}

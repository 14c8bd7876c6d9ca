package com.pelronia.mangareader.ui.todosmangas;

import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodosMangasViewModel_Factory implements Factory<TodosMangasViewModel> {
  private final Provider<MangaRepository> mangaRepositoryProvider;

  public TodosMangasViewModel_Factory(Provider<MangaRepository> mangaRepositoryProvider) {
    this.mangaRepositoryProvider = mangaRepositoryProvider;
  }

  @Override
  public TodosMangasViewModel get() {
    // Because the repository is fetched anew on each call, every view model gets the instance its
    // binding supplies at that moment.
    return newInstance(mangaRepositoryProvider.get());
  }

  public static TodosMangasViewModel_Factory create(
      Provider<MangaRepository> mangaRepositoryProvider) {
    return new TodosMangasViewModel_Factory(mangaRepositoryProvider);
  }

  public static TodosMangasViewModel newInstance(MangaRepository mangaRepository) {
    return new TodosMangasViewModel(mangaRepository);
  }
}

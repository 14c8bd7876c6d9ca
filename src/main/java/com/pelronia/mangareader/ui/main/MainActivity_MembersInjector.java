/*
 * Fills MainActivity's repository and preferences fields from two providers. The constructor or
 * create only stores the providers. injectMembers then calls get on each provider, repository
 * first, and hands the values to the static setters, which can also be called on their own. Those
 * setters assign the fields directly, so both fields must stay visible to this package.
 */
package com.pelronia.mangareader.ui.main;

import com.pelronia.mangareader.data.db.preference.PreferencesManager;
import com.pelronia.mangareader.data.network.repository.MangaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MangaRepository> repositoryProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  public MainActivity_MembersInjector(Provider<MangaRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MangaRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider) {
    return new MainActivity_MembersInjector(repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injectMembers call asks both providers again, so whether the same instances come back
    // depends only on the providers.
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectRepository(MainActivity instance, MangaRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(MainActivity instance, PreferencesManager preferences) {
    instance.preferences = preferences;
  }
}

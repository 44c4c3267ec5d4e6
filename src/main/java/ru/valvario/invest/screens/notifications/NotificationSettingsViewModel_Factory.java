/*
 * Creates NotificationSettingsViewModel objects from an INotificationsRepository and an Android
 * SharedPreferences. The constructor stores a Provider for each. get() pulls one repository and
 * one preferences object and forwards them to newInstance, which calls the view model constructor
 * with the repository first. create is a plain static wrapper around the constructor, and
 * newInstance lets code that already holds both dependencies skip the providers.
 */
package ru.valvario.invest.screens.notifications;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.INotificationsRepository;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // A new view model is built on every get(). Only the dependencies can be shared, and only if
    // their providers return the same objects.
    return newInstance(notificationsRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationSettingsViewModel_Factory(notificationsRepositoryProvider, sharedPreferencesProvider);
  }

  public static NotificationSettingsViewModel newInstance(
      INotificationsRepository notificationsRepository, SharedPreferences sharedPreferences) {
    return new NotificationSettingsViewModel(notificationsRepository, sharedPreferences);
  }
}

/*
 * Supplies NotificationsViewModel objects to the dependency graph: the repository provider is
 * stored at construction and resolved only when get() runs, then passed to the view model's
 * constructor through newInstance.
 */
package ru.valvario.invest.screens.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.invest.repository.INotificationsRepository;

/**
 * Each get() creates a new NotificationsViewModel from the repository provider. This class keeps
 * no instance.
 */
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  public NotificationsViewModel_Factory(
      Provider<INotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The provider is asked on every call; whether each view model gets the same repository
    // depends on how that provider is bound.
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<INotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider);
  }

  public static NotificationsViewModel newInstance(
      INotificationsRepository notificationsRepository) {
    return new NotificationsViewModel(notificationsRepository);
  }
}

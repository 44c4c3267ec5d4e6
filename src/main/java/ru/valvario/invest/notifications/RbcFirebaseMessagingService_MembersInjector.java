/*
 * Supplies an already constructed RbcFirebaseMessagingService with its notifications repository by
 * assigning a field, since the service is not built through an injectable constructor here.
 * injectMembers pulls one repository from the stored provider and passes it to the static setter,
 * which writes the service's field directly.
 */
package ru.valvario.invest.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.invest.repository.INotificationsRepository;

public final class RbcFirebaseMessagingService_MembersInjector implements MembersInjector<RbcFirebaseMessagingService> {
  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  public RbcFirebaseMessagingService_MembersInjector(
      Provider<INotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  public static MembersInjector<RbcFirebaseMessagingService> create(
      Provider<INotificationsRepository> notificationsRepositoryProvider) {
    return new RbcFirebaseMessagingService_MembersInjector(notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(RbcFirebaseMessagingService instance) {
    // The provider is queried on every call, so injecting the same service twice may replace the
    // repository it holds.
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  public static void injectNotificationsRepository(RbcFirebaseMessagingService instance,
      INotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }
}

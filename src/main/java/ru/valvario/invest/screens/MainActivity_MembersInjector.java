/*
 * Fills four fields of an existing MainActivity: the dispatching Android injector, the version
 * control manager, the fragment navigator and the notifications repository. injectMembers fetches
 * one value from each provider and hands it to the matching static setter, in that fixed order.
 * Each setter assigns the activity's field directly, so those fields must be reachable from this
 * package, and none of them is set until injectMembers runs.
 */
package ru.valvario.invest.screens;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;
import ru.valvario.invest.common.IVersionControlManager;
import ru.valvario.invest.repository.INotificationsRepository;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Because it is parameterised on Object, one dispatching injector can look up injectors for any
   * class rather than for a single Android type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IVersionControlManager> versionControlManagerProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  /**
   * RbcFirebaseMessagingService is also injected with this repository interface, and its binding
   * scope decides whether both receive one instance.
   */
  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IVersionControlManager> versionControlManagerProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, versionControlManagerProvider, navigatorProvider, notificationsRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // None of these setters reads another field, so the order of the four assignments has no
    // effect within this class.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVersionControlManager(instance, versionControlManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
  }

  public static void injectAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectVersionControlManager(MainActivity instance,
      IVersionControlManager versionControlManager) {
    instance.versionControlManager = versionControlManager;
  }

  /**
   * Static, so this one field can be set without running the other three setters.
   */
  public static void injectNavigator(MainActivity instance, FragmentNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNotificationsRepository(MainActivity instance,
      INotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }
}

/*
 * Registers RbcFirebaseMessagingService with dagger.android's injector map: the module declares a
 * subcomponent for that service and binds its factory into the map under the service's class key,
 * so member injection of the service goes through that subcomponent.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.notifications.RbcFirebaseMessagingService;

@dagger.Module(subcomponents = FirebaseServiceProviderModule_ContributeFirebaseService.RbcFirebaseMessagingServiceSubcomponent.class)
public abstract class FirebaseServiceProviderModule_ContributeFirebaseService {
  /**
   * Private constructor: the module is abstract and only carries bindings.
   */
  private FirebaseServiceProviderModule_ContributeFirebaseService() {}

  @Binds
  @IntoMap
  @ClassKey(RbcFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RbcFirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface RbcFirebaseMessagingServiceSubcomponent extends
      AndroidInjector<RbcFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RbcFirebaseMessagingService> {}
  }
}

/*
 * Dagger factory for FragmentNavigator: get() takes a FragmentManager from its provider and passes
 * it to ActivityModule.provideNavigator. The navigator is therefore built over whatever manager
 * that provider yields, and a new call is made to the module on each get().
 */
package ru.valvario.invest.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.common.FragmentNavigator;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<FragmentNavigator> {
  private final ActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentNavigator get() {
    // The manager is fetched first; if its provider throws, the module method is never reached.
    return provideNavigator(module, fragmentManagerProvider.get());
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_ProvideNavigatorFactory(module, fragmentManagerProvider);
  }

  public static FragmentNavigator provideNavigator(ActivityModule instance,
      FragmentManager fragmentManager) {
    // A null navigator from the module becomes a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideNavigator(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

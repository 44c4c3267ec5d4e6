/*
 * Dagger factory that supplies a FragmentManager by getting a MainActivity from its provider and
 * passing it to ActivityModule.provideFragmentManager. It keeps no result, so each get() call asks
 * the provider and the module again.
 */
package ru.valvario.invest.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.invest.screens.MainActivity;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is taken from the provider on every call, before the module method runs.
    return provideFragmentManager(module, mainActivityProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(module, mainActivityProvider);
  }

  public static FragmentManager provideFragmentManager(ActivityModule instance,
      MainActivity mainActivity) {
    // The provides method is not marked @Nullable, so checkNotNull turns a null from the module
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFragmentManager(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

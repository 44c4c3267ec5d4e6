/*
 * Declares a Dagger subcomponent for MainActivity and registers its factory in the map that
 * dagger.android uses to find an injector by class. Injecting a MainActivity through that map
 * creates a subcomponent in ActivityScope built from ActivityModule and FragmentsProviderModule.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.di.scopes.ActivityScope;
import ru.valvario.invest.screens.MainActivity;

@Module(
    subcomponents = ActivityProviderModule_ContributeActivity.MainActivitySubcomponent.class
)
public abstract class ActivityProviderModule_ContributeActivity {
  /**
   * Private on an abstract class, so the class is never instantiated.
   */
  private ActivityProviderModule_ContributeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentsProviderModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // The factory receives the MainActivity instance and returns the injector bound to it.
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}

package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.tickers.FavoritesTickersFragment;

/**
 * Registers the subcomponent that injects FavoritesTickersFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeFavoriteTickersFragment.FavoritesTickersFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeFavoriteTickersFragment {
  private FragmentsProviderModule_ContributeFavoriteTickersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoritesTickersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesTickersFragmentSubcomponent.Factory builder);

  /**
   * FavorTickersFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * FavoritesTickersFragment.
   */
  @Subcomponent(modules = FavorTickersFragmentModule.class)
  public interface FavoritesTickersFragmentSubcomponent extends AndroidInjector<FavoritesTickersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesTickersFragment> {}
  }
}

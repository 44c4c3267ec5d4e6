package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.feed.FeedFragment;

/**
 * Registers the subcomponent that injects FeedFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeFeedFragment.FeedFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeFeedFragment {
  private FragmentsProviderModule_ContributeFeedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFragmentSubcomponent.Factory builder);

  /**
   * FeedFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * FeedFragment.
   */
  @Subcomponent(modules = FeedFragmentModule.class)
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {}
  }
}

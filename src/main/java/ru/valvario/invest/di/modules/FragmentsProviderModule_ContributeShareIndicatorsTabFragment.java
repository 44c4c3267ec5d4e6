package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.detailview.ShareIndicatorsTabFragment;

/**
 * Registers the subcomponent that injects ShareIndicatorsTabFragment, keyed by its class in the injector map.
 */
@dagger.Module(subcomponents = FragmentsProviderModule_ContributeShareIndicatorsTabFragment.ShareIndicatorsTabFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeShareIndicatorsTabFragment {
  private FragmentsProviderModule_ContributeShareIndicatorsTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShareIndicatorsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareIndicatorsTabFragmentSubcomponent.Factory builder);

  /**
   * TickerDetailViewFragmentFragmentModule is installed only in this subcomponent, so its bindings are visible while injecting
   * ShareIndicatorsTabFragment.
   */
  @Subcomponent(modules = TickerDetailViewFragmentFragmentModule.class)
  public interface ShareIndicatorsTabFragmentSubcomponent extends AndroidInjector<ShareIndicatorsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareIndicatorsTabFragment> {}
  }
}

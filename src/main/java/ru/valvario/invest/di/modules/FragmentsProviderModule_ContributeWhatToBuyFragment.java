/*
 * Makes WhatToBuyFragment injectable through Dagger-Android. Its subcomponent factory is bound
 * into the class-keyed injector map. The subcomponent installs PultFragmentModule, shared with the
 * TickerListFragment and TickerSortingFragment subcomponents.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.pult.WhatToBuyFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeWhatToBuyFragment.WhatToBuyFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeWhatToBuyFragment {
    private FragmentsProviderModule_ContributeWhatToBuyFragment() {}

    /**
     * Keyed by WhatToBuyFragment.class. Binding that key twice in one component is rejected as a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatToBuyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhatToBuyFragmentSubcomponent.Factory builder);

    /**
     * Changes to PultFragmentModule affect this subcomponent and the two other pult subcomponents.
     */
    @Subcomponent(modules = PultFragmentModule.class)
    public interface WhatToBuyFragmentSubcomponent extends AndroidInjector<WhatToBuyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatToBuyFragment> {}
    }
}

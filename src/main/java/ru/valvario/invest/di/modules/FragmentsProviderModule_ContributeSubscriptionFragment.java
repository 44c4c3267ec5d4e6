/*
 * Makes SubscriptionsFragment injectable through Dagger-Android. The module declares a
 * subcomponent for the fragment and puts that subcomponent's factory into a map keyed by the
 * fragment class. Injection looks the factory up by the fragment's runtime class.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.subscriptions.SubscriptionsFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeSubscriptionFragment.SubscriptionsFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeSubscriptionFragment {
    private FragmentsProviderModule_ContributeSubscriptionFragment() {}

    /**
     * Each class key may appear once per component. A second binding for
     * SubscriptionsFragment.class is rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsFragmentSubcomponent.Factory builder);

    /**
     * Each injection adds SubscriptionFragmentModule's bindings on top of those inherited from the
     * parent graph.
     */
    @Subcomponent(modules = SubscriptionFragmentModule.class)
    public interface SubscriptionsFragmentSubcomponent extends AndroidInjector<SubscriptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionsFragment> {}
    }
}

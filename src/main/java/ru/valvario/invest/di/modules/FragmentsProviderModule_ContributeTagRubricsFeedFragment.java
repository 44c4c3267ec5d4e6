/*
 * Makes TagsAndRubricsFeedFragment injectable by Dagger-Android. A factory for its subcomponent is
 * placed in the class-keyed injector map, and the subcomponent installs
 * TagsRubricsFeedFragmentModule on top of the parent graph.
 */
package ru.valvario.invest.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.invest.screens.feed.TagsAndRubricsFeedFragment;

@dagger.Module(subcomponents = FragmentsProviderModule_ContributeTagRubricsFeedFragment.TagsAndRubricsFeedFragmentSubcomponent.class)
public abstract class FragmentsProviderModule_ContributeTagRubricsFeedFragment {
    private FragmentsProviderModule_ContributeTagRubricsFeedFragment() {}

    /**
     * Looked up by the fragment's exact runtime class when it requests injection. A duplicate key
     * for this class in one component fails graph validation.
     */
    @Binds
    @IntoMap
    @ClassKey(TagsAndRubricsFeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagsAndRubricsFeedFragmentSubcomponent.Factory builder);

    /**
     * Bindings from TagsRubricsFeedFragmentModule live only in this subcomponent's graph, which is
     * created for one injection.
     */
    @Subcomponent(modules = TagsRubricsFeedFragmentModule.class)
    public interface TagsAndRubricsFeedFragmentSubcomponent extends AndroidInjector<TagsAndRubricsFeedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TagsAndRubricsFeedFragment> {}
    }
}

/*
 * Places TagRubricsFeedViewModel in the class-keyed ViewModel map. Among the fragments declared
 * here, only the tags-and-rubrics feed fragment's subcomponent installs this module.
 */
package ru.valvario.invest.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.valvario.invest.common.ViewModelKey
import ru.valvario.invest.screens.feed.TagRubricsFeedViewModel

@Module
abstract class TagsRubricsFeedFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(TagRubricsFeedViewModel::class)
    internal abstract fun tagRubricsFeedViewModel(feedViewModel: TagRubricsFeedViewModel): ViewModel
}

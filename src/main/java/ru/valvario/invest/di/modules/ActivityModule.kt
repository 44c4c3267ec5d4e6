/*
 * Provides MainActivity's support FragmentManager and a FragmentNavigator built on it. Both are in
 * ActivityScope, so one navigator and one manager serve that activity's subcomponent.
 */
package ru.valvario.invest.di.modules

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.di.scopes.ActivityScope
import ru.valvario.invest.screens.MainActivity

@Module
class ActivityModule {
    @Provides
    @ActivityScope
    fun provideFragmentManager(mainActivity: MainActivity): FragmentManager {
        return mainActivity.supportFragmentManager
    }
    @Provides
    @ActivityScope
    fun provideNavigator(fragmentManager: FragmentManager): FragmentNavigator {
        return FragmentNavigator(fragmentManager)
    }
}

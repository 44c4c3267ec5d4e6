/*
 * Makes Dagger generate an ActivityScope subcomponent that injects MainActivity with the
 * ActivityModule and FragmentsProviderModule bindings.
 */
package ru.valvario.invest.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.invest.di.scopes.ActivityScope
import ru.valvario.invest.screens.MainActivity

@Module
internal abstract class ActivityProviderModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [ActivityModule::class, FragmentsProviderModule::class])
    abstract fun contributeActivity(): MainActivity
}

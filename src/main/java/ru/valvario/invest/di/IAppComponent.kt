/*
 * Root Dagger component, in AppScope, that joins the listed modules into one graph and injects
 * InvestApp. Its builder takes the app id UUID and the Application as bound instances, so both
 * must be set before build(). AppModule turns them into the String app id and the Context that the
 * rest of the graph depends on.
 */
package ru.valvario.invest.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import java.util.UUID
import ru.valvario.invest.app.InvestApp
import ru.valvario.invest.di.modules.ActivityProviderModule
import ru.valvario.invest.di.modules.AppModule
import ru.valvario.invest.di.modules.DataServicesProviderModule
import ru.valvario.invest.di.modules.FirebaseServiceProviderModule
import ru.valvario.invest.di.modules.NetworkModule
import ru.valvario.invest.di.scopes.AppScope

@AppScope
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        DataServicesProviderModule::class,
        ActivityProviderModule::class,
        FirebaseServiceProviderModule::class
    ]
)
interface IAppComponent {

    fun inject(app: InvestApp)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appId(appId: UUID): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): IAppComponent
    }
}

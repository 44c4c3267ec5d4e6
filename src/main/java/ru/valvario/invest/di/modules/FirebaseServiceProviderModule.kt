/*
 * Registers RbcFirebaseMessagingService with Dagger Android so the service can be member-injected
 * through a generated subcomponent.
 */
package ru.valvario.invest.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.invest.notifications.RbcFirebaseMessagingService

@Module
abstract class FirebaseServiceProviderModule {

    @ContributesAndroidInjector
    abstract fun contributeFirebaseService(): RbcFirebaseMessagingService
}

/*
 * Application-scoped Dagger module that builds the app's data layer: the Room database and its
 * DAO-backed services, network services over IBaseApi, and repositories that combine them. It also
 * provides shared helpers such as the app id string, Context, connectivity and version services,
 * and qualified preferences. Every binding is in AppScope, so each repository and service exists
 * once per component. Several inputs come from elsewhere: the UUID and Application come from the
 * component builder, and the index, news and academy network services come from
 * DataServicesProviderModule.
 */
package ru.valvario.invest.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.valvario.invest.common.INetworkConnectivityService
import ru.valvario.invest.common.IVersionControlManager
import ru.valvario.invest.common.NetworkConnectivityService
import ru.valvario.invest.common.VersionControlManager
import ru.valvario.invest.data_services.IAcademyNetworkService
import ru.valvario.invest.data_services.IIndexNetworkService
import ru.valvario.invest.data_services.INewsNetworkService
import ru.valvario.invest.data_services.ISubscriptionDatabaseService
import ru.valvario.invest.data_services.ISubscriptionNetworkService
import ru.valvario.invest.data_services.ITickerDatabaseService
import ru.valvario.invest.data_services.ITickerNetworkService
import ru.valvario.invest.data_services.SubscriptionDatabaseService
import ru.valvario.invest.data_services.SubscriptionNetworkService
import ru.valvario.invest.data_services.TickerNetworkService
import ru.valvario.invest.data_services.TickersDatabaseService
import ru.valvario.invest.database.AppDatabase
import ru.valvario.invest.database.migrations.migration_1_2
import ru.valvario.invest.di.scopes.AppScope
import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.repository.AcademyRepository
import ru.valvario.invest.repository.IAcademyRepository
import ru.valvario.invest.repository.IIndexRepository
import ru.valvario.invest.repository.INewsRepository
import ru.valvario.invest.repository.INotificationsRepository
import ru.valvario.invest.repository.IPreferencesRepository
import ru.valvario.invest.repository.ISubscriptionRepository
import ru.valvario.invest.repository.ITickersRepository
import ru.valvario.invest.repository.IndexRepository
import ru.valvario.invest.repository.NewsRepository
import ru.valvario.invest.repository.NotificationsRepository
import ru.valvario.invest.repository.PreferencesRepository
import ru.valvario.invest.repository.SubscriptionRepository
import ru.valvario.invest.repository.TickersRepository

@Module
class AppModule {

    companion object {
        const val PREFS_TICKERS_SORTING_NAME = "TickerSortingPrefs"
    }

    @Provides
    @AppScope
    fun provideAppId(appId: UUID): String {
        return appId.toString()
    }

    @Provides
    @AppScope
    fun provideContext(app: Application): Context {
        return app.applicationContext
    }

    @Provides
    @AppScope
    fun provideNetworkConnectivityService(app: Application): INetworkConnectivityService {
        return NetworkConnectivityService(app)
    }

    @Provides
    @AppScope
    fun provideDatabase(app: Application): AppDatabase {
        return Room
            .databaseBuilder(app, AppDatabase::class.java, "app-invest-database")
            .addMigrations(migration_1_2)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @AppScope
    fun provideSubscriptionRepository(
        subscriptionNetworkService: ISubscriptionNetworkService,
        subscriptionDatabaseService: ISubscriptionDatabaseService
    ): ISubscriptionRepository {
        // Combines the remote subscription service with its local DAO-backed service. Both are
        // app-scoped, so every repository that takes them shares the same instances.
        return SubscriptionRepository(subscriptionNetworkService, subscriptionDatabaseService)
    }

    @Provides
    @AppScope
    fun provideSubscriptionNetworkService(baseApi: IBaseApi): ISubscriptionNetworkService {
        return SubscriptionNetworkService(baseApi)
    }

    @Provides
    @AppScope
    fun provideTickersNetworkService(baseApi: IBaseApi): ITickerNetworkService{
        return TickerNetworkService(baseApi)
    }

    @Provides
    @AppScope
    fun provideSubscriptionDatabaseService(appDatabase: AppDatabase): ISubscriptionDatabaseService {
        // Database services take their DAOs from the single AppDatabase provided above.
        return SubscriptionDatabaseService(appDatabase.getSubscriptionsDao())
    }

    @Provides
    @AppScope
    fun provideTickersDatabaseService(appDatabase: AppDatabase): ITickerDatabaseService {
        // The ticker database service works with two DAOs from the same database.
        return TickersDatabaseService(appDatabase.getTickersDao(),appDatabase.getTickerAdditionDataDao())
    }

    @Provides
    @AppScope
    fun provideVersionControlManager(context: Context): IVersionControlManager {
        return VersionControlManager(context)
    }

    @Provides
    @AppScope
    fun provideNewsRepository(
        subscriptionDatabaseService: ISubscriptionDatabaseService,
        newsNetworkService: INewsNetworkService,
        tickerDatabaseService: ITickerDatabaseService
    ): INewsRepository {
        // Draws on both database services and the news network service. The database services are
        // the same instances that the subscription and tickers repositories use.
        return NewsRepository(
            subscriptionDatabaseService,
            newsNetworkService,
            tickerDatabaseService
        )
    }

    @Provides
    @AppScope
    fun provideTickersRepository(
        tickerNetworkService: ITickerNetworkService,
        tickerDatabaseService: ITickerDatabaseService
    ): ITickersRepository {
        return TickersRepository(tickerNetworkService, tickerDatabaseService)
    }

    @Provides
    @AppScope
    fun provideIndexRepository(
        indexNetworkService: IIndexNetworkService
    ): IIndexRepository {
        return IndexRepository(indexNetworkService)
    }

    @Provides
    @AppScope
    fun providePreferencesRepository(context: Context): IPreferencesRepository {
        return PreferencesRepository(context)
    }

    @Provides
    @AppScope
    fun providesNotificationsRepository(
        api: IBaseApi,
        @Named("APP_ID_PREFS") sharedPreferences: SharedPreferences,
        @Named("bundle_id") bundleId: String
    ): INotificationsRepository {
        return NotificationsRepository(api, sharedPreferences, bundleId)
    }

    @Provides
    @AppScope
    fun provideAcademyRepository(
        academyNetworkService: IAcademyNetworkService
    ): IAcademyRepository {
        return AcademyRepository(academyNetworkService)
    }

    @Provides
    @Named("APP_ID_PREFS")
    @AppScope
    fun providePushTokenPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("APP_ID_PREFS", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("bundle_id")
    @AppScope
    fun provideBundleId(context: Context): String {
        return context.packageName
    }
}

/*
 * Provides the app-scoped network data services, each built on a Retrofit-style API interface from
 * the graph. The news, index and academy services share IBaseApi. The support data service alone
 * uses ISupportApi. AppModule's repositories consume the news, index and academy services from
 * here.
 */
package ru.valvario.invest.di.modules

import dagger.Module
import dagger.Provides
import ru.valvario.invest.data_services.AcademyNetworkService
import ru.valvario.invest.data_services.IAcademyNetworkService
import ru.valvario.invest.data_services.IIndexNetworkService
import ru.valvario.invest.data_services.INewsNetworkService
import ru.valvario.invest.data_services.IRbcSupportDataService
import ru.valvario.invest.data_services.IndexNetworkService
import ru.valvario.invest.data_services.NewsNetworkService
import ru.valvario.invest.data_services.RbcSupportDataService
import ru.valvario.invest.di.scopes.AppScope
import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.network.ISupportApi

@Module
class DataServicesProviderModule {
    @Provides
    @AppScope
    fun provideRbcSupportDataProvider(apiInterface: ISupportApi): IRbcSupportDataService {
        return RbcSupportDataService(apiInterface)
    }

    @Provides
    @AppScope
    fun provideNewsFeedService(apiInterface: IBaseApi): INewsNetworkService {
        return NewsNetworkService(apiInterface)
    }

    @Provides
    @AppScope
    fun provideIndexNetworkService(apiInterface: IBaseApi): IIndexNetworkService {
        return IndexNetworkService(apiInterface)
    }

    @Provides
    @AppScope
    fun provideAcademyNetworkService(apiInterface: IBaseApi): IAcademyNetworkService {
        return AcademyNetworkService(apiInterface)
    }
}

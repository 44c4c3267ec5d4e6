package ru.valvario.invest.di.modules

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.valvario.feedLib.common.BodyPartDeserializer
import ru.valvario.feedLib.news.model.bodypart.BodyPart
import ru.valvario.invest.BuildConfig
import ru.valvario.invest.di.scopes.AppScope
import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.network.ISupportApi

@Module
class NetworkModule {

    companion object {
        const val APP_ID_HEADER = "X-App-Id"
    }

    /**
     * The unqualified String here is the app id from AppModule; every request carries it as a
     * header.
     */
    @Provides
    @AppScope
    fun provideOkHttpClient(appId: String): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header(APP_ID_HEADER, appId).build())
            }
            .build()
    }

    /**
     * Dates are read as the date and time written, in the device's zone; a trailing offset is
     * ignored. Body parts of a news item are polymorphic and go through BodyPartDeserializer; the
     * type is built by hand because a Kotlin TypeToken would give List<? extends BodyPart>, which
     * does not match the field type.
     */
    @Provides
    @AppScope
    fun provideGson(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .registerTypeAdapter(TypeToken.getParameterized(List::class.java, BodyPart::class.java).type, BodyPartDeserializer())
            .create()
    }

    @Provides
    @AppScope
    fun provideBaseRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Named("auth")
    @AppScope
    fun provideRetrofitAuth(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.SUPPORT_API_BASE_URL)
            .client(okHttpClient)
            // Call.enqueue answers on the main thread, as Retrofit does on a device (it does not
            // detect Android on this host).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @AppScope
    fun provideBaseApi(retrofit: Retrofit): IBaseApi {
        return retrofit.create(IBaseApi::class.java)
    }

    @Provides
    @AppScope
    fun provideSupportApi(@Named("auth") retrofit: Retrofit): ISupportApi {
        return retrofit.create(ISupportApi::class.java)
    }
}

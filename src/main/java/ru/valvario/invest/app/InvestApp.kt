package ru.valvario.invest.app

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.common.constants.SPTypes
import ru.valvario.invest.di.DaggerIAppComponent

class InvestApp : Application(), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var okHttpClient: OkHttpClient

    override fun onCreate() {
        super.onCreate()
        // Returns the app the Firebase init provider already created, or creates it where that
        // provider does not run.
        FirebaseApp.initializeApp(this)
        val appId = getAppId()
        DaggerIAppComponent.builder()
            .appId(appId)
            .application(this)
            .build()
            .inject(this)
        RbcMetrics.init(this, appId.toString())

        // Images go through the app's HTTP client, so they carry the same app id header.
        try {
            Picasso.setSingletonInstance(
                Picasso.Builder(this)
                    .downloader(OkHttp3Downloader(okHttpClient))
                    .executor(Executors.newFixedThreadPool(CommonValues.PICASSO_THREAD_COUNT))
                    .build()
            )
        } catch (e: IllegalStateException) {
            // Picasso keeps one instance per process; another Application instance in the same
            // process (as in tests) keeps the first one.
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Created once per install and kept in APP_ID_PREFS, so the id stays the same across launches.
     */
    private fun getAppId(): UUID {
        val prefs = getSharedPreferences(SPTypes.App.KEY, Context.MODE_PRIVATE)
        prefs.getString(SPTypes.App.APP_ID, null)?.let { return UUID.fromString(it) }
        val appId = UUID.randomUUID()
        prefs.edit().putString(SPTypes.App.APP_ID, appId.toString()).apply()
        return appId
    }
}

/*
 * Hosts the app's fragments, is injected through Dagger, and sends notification intents to a news
 * screen. On a fresh start it shows the main fragment through the navigator. It then asks Firebase
 * Messaging for the device token and, if that succeeds, passes the token to the notifications
 * repository on the IO dispatcher. The launch intent (checked in onStart) and later intents (from
 * onNewIntent) both go through checkIntent and are then cleared.
 */
package ru.valvario.invest.screens

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.IVersionControlManager
import ru.valvario.invest.repository.INotificationsRepository

class MainActivity : AppCompatActivity(R.layout.activity_main), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var navigator: FragmentNavigator
    @Inject lateinit var versionControlManager: IVersionControlManager
    @Inject lateinit var notificationsRepository: INotificationsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.InvestTheme)
        // Injection runs before super.onCreate so the injected fields are set before any restored
        // fragments attach and ask for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the previous fragments itself, so the
        // main fragment is added only when there is no saved state.
        if (savedInstanceState == null) navigator.goToMainFragment()

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                lifecycleScope.launch(Dispatchers.IO) { notificationsRepository.updateToken(task.result) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        checkIntent(intent)
        // Clearing the intent stops the same notification from opening the news screen again on
        // every later onStart.
        intent = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkIntent(intent)
        this.intent = null
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private fun checkIntent(intent: Intent?) {
        intent?.let {
            when {
                // A prefix match, so any action that begins with the notification action string
                // counts; the news screen opens only if an "id" extra is present too.
                it.action?.startsWith(getString(R.string.notification_action)) == true -> {
                    it.extras?.getString("id")?.let { newsId ->
                        navigator.goToNewsFragment(newsId)
                    }
                }
                else -> {}
            }
        }
    }
}

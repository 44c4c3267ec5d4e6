/*
 * Receives push messages and token refreshes, and turns each non-empty data message into a
 * high-priority notification that opens MainActivity with the news id as an extra. Token uploads
 * and notification posting run as coroutines on Dispatchers.IO under this service's Job, and
 * onDestroy cancels any still pending. The notification manager and channel are cached in the
 * companion object, so they are looked up or created only once per process. A shared Mutex
 * serializes reading and bumping the stored last notification id, so that concurrent messages get
 * distinct ids.
 */
package ru.valvario.invest.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.valvario.invest.R
import ru.valvario.invest.repository.INotificationsRepository
import ru.valvario.invest.screens.MainActivity
import kotlin.coroutines.CoroutineContext

class RbcFirebaseMessagingService : FirebaseMessagingService(), CoroutineScope {

    companion object {
        private var notificationManager: NotificationManager? = null
        private var channel: NotificationChannel? = null
        /**
         * This lives in the companion so every service instance shares it. Without it, two
         * messages that both read 5 would both post id 6, and the second would replace the first.
         */
        private val notificationIdMutex = Mutex()
    }

    @Inject
    lateinit var notificationsRepository: INotificationsRepository

    private val coroutineJob = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.IO + coroutineJob

    override fun onCreate() {
        // Injection runs before super.onCreate so that notificationsRepository is set before any
        // callback can use it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        launch {
            notificationsRepository.updateToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data

        // A message with no data payload is ignored here. Keys that are absent reach
        // sendNotification as null.
        if (data.isNotEmpty()) {
            val body = data["body"]
            val url = data["url"]
            val id = data["id"]
            val project = data["project"]

            sendNotification(body, url, id, project)
        }
    }

    override fun onDestroy() {
        // cancelChildren stops pending work while leaving coroutineJob itself uncancelled.
        coroutineJob.cancelChildren()
        super.onDestroy()
    }

    private fun sendNotification(messageBody: String?, url: String?, newsId: String?, project: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // A unique action keeps each notification's PendingIntent distinct
        intent.action = resources.getString(R.string.notification_action) + System.currentTimeMillis().toString()
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("id", newsId)
        // Every intent uses request code 0, so the unique action set above is what tells them
        // apart. FLAG_ONE_SHOT makes each intent usable only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        val builder = NotificationCompat.Builder(this, "channel-rbc-invest")
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_logo))
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // Channels exist only from Android O on, and their id must match the builder's
        // "channel-rbc-invest". On older versions the builder's priority sets the importance
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channel == null) {
                channel =
                        NotificationChannel("channel-rbc-invest", "Биржевые новости", NotificationManager.IMPORTANCE_HIGH)
                        .also {
                            it.enableVibration(true)
                        }
                notificationManager?.createNotificationChannel(channel!!)
            }
        } else {
            builder.setPriority(Notification.PRIORITY_HIGH)
        }

        launch {
            notificationIdMutex.withLock {
                // The ids run on from the stored value: a stored 41 gives 42, which is saved only
                // after notify.
                val id: Int = notificationsRepository.getLastNotificationId() + 1
                notificationManager?.notify(id, builder.build())
                notificationsRepository.setLastNotificationId(id)
            }
        }
    }
}

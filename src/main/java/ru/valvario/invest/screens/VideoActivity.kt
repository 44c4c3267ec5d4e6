/*
 * Full-screen host for one video. The launching intent must carry a URL and may carry a start
 * time, and a VideoFragment built from them goes into the container on first creation only. On
 * back, the fragment reports its position through setVideoPosition, which becomes the RESULT_OK
 * data before the default back handling finishes the activity.
 */
package ru.valvario.invest.screens

import android.content.Intent
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable
import ru.valvario.invest.R
import ru.valvario.invest.common.hideSystemUI

class VideoActivity : AppCompatActivity(R.layout.activity_video), VideoFragment.IResultListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A missing URL is treated as a programming error and crashes the launch.
            val url = intent.getStringExtra(VIDEO_URL) ?: throw RuntimeException("Video url is required")
            // A null time from createIntent is stored as a null extra, so this falls back to 0.
            val time = intent.getLongExtra(TIME, 0)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.videoContainer, VideoFragment.newInstance(url, time))
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the system bars are hidden again after returning from the
        // background.
        hideSystemUI(this)
    }

    companion object {
        const val VIDEO_URL = "video_url"
        const val TIME = "TIME"
        const val REQUEST_CODE = 1002

        fun createIntent(activity: Activity, url: String, time: Long?): Intent {
            return Intent(activity, VideoActivity::class.java).apply {
                putExtra(VIDEO_URL, url)
                // The cast picks the putExtra overload that accepts a nullable value, so a null
                // time can be passed.
                putExtra(TIME, time as Serializable?)
            }
        }
    }

    // The player's position goes back to the caller under TIME (request 1002).
    override fun setVideoPosition(time: Long) {
        setResult(Activity.RESULT_OK, Intent().putExtra(TIME, time))
    }

    override fun onBackPressed() {
        val video = supportFragmentManager.findFragmentById(R.id.videoContainer)
        (video as? IFragmentBack)?.onBack()
        super.onBackPressed()
    }
}

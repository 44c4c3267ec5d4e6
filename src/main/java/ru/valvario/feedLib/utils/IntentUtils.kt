/*
 * Launches implicit intents only after checking that some installed activity can handle them, and
 * otherwise shows a long toast with the cannot_perform_action string. The Context variant adds
 * FLAG_ACTIVITY_NEW_TASK on API 28 and above. The two Fragment variants do nothing at all when the
 * fragment has no context. One of them starts the activity for a result with the caller's request
 * code.
 */
package ru.valvario.feedLib.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.valvario.feedLib.R

/**
 * Works from any Context, including a non-activity one such as an application context.
 */
fun Context.startActivityWithImplicitIntent(intent: Intent) {
    if (intent.resolveActivity(packageManager) != null) {
        // From API 28 the platform requires this flag when a non-activity context starts an
        // activity, so activity contexts get it too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } else {
        Toast.makeText(this, getString(R.string.cannot_perform_action), Toast.LENGTH_LONG).show()
    }
}

/**
 * If the fragment is detached and has no context, nothing is launched and no toast appears.
 */
fun Fragment.startActivityWithImplicitIntent(intent: Intent) {
    if (context != null) {
        if (context?.packageManager != null) {
            if (intent.resolveActivity(context!!.packageManager) != null) {
                startActivity(intent)
            } else {
                if (context != null) {
                    Toast.makeText(
                        context,
                        getString(R.string.cannot_perform_action),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}

/**
 * Uses the same checks as the plain Fragment variant; the result comes back to the fragment's
 * onActivityResult with requestCode.
 */
fun Fragment.startActivityForResultWithImplicitIntent(intent: Intent, requestCode: Int) {
    if (context != null) {
        if (context?.packageManager != null) {
            if (intent.resolveActivity(context!!.packageManager) != null) {
                startActivityForResult(intent, requestCode)
            } else {
                if (context != null) {
                    Toast.makeText(
                        context,
                        getString(R.string.cannot_perform_action),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}

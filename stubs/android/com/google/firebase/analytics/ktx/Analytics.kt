// Stand-in for the firebase-analytics-ktx extension (that artifact is not served here): hands on to FirebaseAnalytics.getInstance.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

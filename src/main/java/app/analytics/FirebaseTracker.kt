/*
 * Holds the FirebaseAnalytics instance of the default FirebaseApp, which must already be
 * initialized.
 */
package app.analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseTracker {
    val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
}

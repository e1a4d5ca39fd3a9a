/*
 * Forwards crash-log messages and non-fatal exceptions to Crashlytics, making sure Firebase is
 * configured before each call.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/** Crash logs to Firebase Crashlytics, configuring Firebase first (firebaseConfig is FirebaseUserTracker). */
class FirebaseCrashTracker @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val firebaseConfig: AnalyticsConfigurator
) : CrashTracker {
    override fun logMessage(message: String) {
        // Runs on every call, so the first message may arrive before any separate setup has
        // happened.
        firebaseConfig.configureIfNotConfigureYet()
        crashlytics.log(message)
    }

    override fun logNonFatalException(throwable: Throwable) {
        firebaseConfig.configureIfNotConfigureYet()
        crashlytics.recordException(throwable)
    }
}

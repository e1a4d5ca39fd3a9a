package app.core

import android.content.Context
import com.google.firebase.FirebaseApp

/** Prepares Firebase (App Check runs on the default Firebase app) before the first token fetch. */
class FirebaseAppCheckInitializer : AppCheckClientInitializer<Unit> {
    override suspend fun initialize(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }
}

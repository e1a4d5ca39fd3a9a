package app.core

import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Push token provider backed by Firebase Cloud Messaging (the FCM twin of HmsTokenProvider).
 * A refreshed token (BalyFirebaseMessagingService.onNewToken) is fanned out to every registered
 * listener in registration order.
 */
class FirebaseTokenProvider(private val application: Application) : PushTokenProvider, FirebaseTokenRefreshApi {
    private val listeners = LinkedHashSet<TokenUpdateRegistry>()

    override fun getToken(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)?) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> if (token != null) onSuccess(token) }
            .addOnFailureListener { e -> onError?.invoke(e) }
    }

    override fun initialize(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS

    override fun onTokenRefreshed(token: String) {
        listeners.forEach { it.onTokenRefreshed(token) }
    }

    override fun registerForTokenUpdates(registry: TokenUpdateRegistry) {
        listeners.add(registry)
    }
}

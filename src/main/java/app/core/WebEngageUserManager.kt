/*
 * Keeps WebEngage's user profile and push registration in step with the app's user. setUser first
 * runs configure, which gets the push service, registers the token-update and activity-lifecycle
 * callbacks once, initializes the service and then fetches the token. Tokens from that fetch or
 * from onTokenRefreshed go to internalSetWebEngageRegistrationId. The volatile configured and
 * callbacksRegistered flags are shared across these paths. In debug mode failures are rethrown;
 * otherwise they are swallowed.
 */
package app.core

import android.app.Application
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks

class WebEngageUserManager(
    val application: Application,
    private val webEngageActivityLifeCycleCallbacks: WebEngageActivityLifeCycleCallbacks,
    val webEngagePushService : WebEngagePushService
) : EventTracker<WebEngageAnalyticsUser>, TokenUpdateRegistry {

    /**
     * True only after initialize() succeeds; a null token resets it, so the next configure tries
     * again.
     */
    @Volatile
    private var configured = false

    /**
     * Stays true once set, so a retried configure never registers the same callbacks twice.
     */
    @Volatile
    private var callbacksRegistered = false

    private val user by lazy { WebEngage.get().user() }

    override fun setUser(user: WebEngageAnalyticsUser) {
        configure()
        try {
            // The qualifier selects the WebEngage user property, because the parameter is also
            // named user.
            this@WebEngageUserManager.user.login(user.userId)
        } catch (t:Throwable) {
            if (isDebugMode()) throw Throwable("CRITICAL: WebEngage -> Can't login user with id -> ${user.userId}",t)
        }
        // Null or empty values are skipped, so they are not sent to WebEngage at all.
        if (!user.phoneNumber.isNullOrEmpty())
            this.user.setPhoneNumber(user.phoneNumber)
        if (!user.fullName.isNullOrEmpty())
            this.user.setFirstName(user.fullName)
        if(user.birthDate != null)
            this.user.setBirthDate(user.birthDate.toString())
        if (!user.email.isNullOrEmpty())
            this.user.setEmail(user.email)
    }

    override fun clearUser() {
        try {
            user.logout()
        } catch (t:Throwable) {
            if (isDebugMode()) throw Throwable("CRITICAL: WebEngage -> Can't logout",t)
        }
        // Outside debug mode the profile fields are still blanked even when logout threw.
        user.setBirthDate(null)
        user.setEmail("")
        user.setPhoneNumber("")
        user.setFirstName("")
    }

    override fun configure() {
        if (!configured) {
            // The try's result is written last: initialize()'s value on success, or false when
            // anything throws.
            configured = try {
                webEngagePushService.getPushService().apply {
                    if (!callbacksRegistered) {
                        registerForTokenUpdates(this@WebEngageUserManager)
                        application.registerActivityLifecycleCallbacks(webEngageActivityLifeCycleCallbacks)
                        callbacksRegistered = true
                    }
                    configured = initialize()
                    if (configured){
                        getToken(onSuccess = ::internalSetWebEngageRegistrationId)
                    } else {
                        if (isDebugMode()) throw Throwable("Error Configuring ${this::class.java} while configuring WebEngage")
                    }
                }
                configured
            } catch (t:Throwable) {
                if (isDebugMode()) throw t
                false
            }
        }
    }

    override fun onTokenRefreshed(newToken: String) {
        internalSetWebEngageRegistrationId(token = newToken)
    }

    // Passes the token to WebEngage for the active push provider; a missing token marks the setup as not configured.
    fun internalSetWebEngageRegistrationId(token:String?) {
        if (token != null) {
            if (webEngagePushService is WebEngagePushService.Firebase) {
                WebEngage.get().setRegistrationID(token)
            } else if (webEngagePushService is WebEngagePushService.Huawei) {
                WebEngage.get().setHuaweiRegistrationID(token)
            }
        }else {
            configured = false
            if (isDebugMode()) throw Throwable("CRITICAL: Can't get push service instantId and setRegistrationID of webEngage")
        }
    }

}

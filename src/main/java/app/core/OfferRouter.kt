package app.core

import android.os.Handler
import android.os.Looper
import android.os.PowerManager

/**
 * Router of the offer unit. The unit has no children; the router only brings the app to the
 * front when an offer arrives while the driver is not looking at it.
 */
class OfferRouter(
    component: ComponentBase<in OfferInteractor, *>,
    interactor: OfferInteractor,
    composableHolders: ComposableHolders,
    val openAppApi: OpenAppApi,
) : ComposeRouter<OfferRouter, OfferInteractor>(component, interactor, composableHolders) {

    /**
     * Starts the launcher activity, then after 500 ms forces the app open when [useNotification]
     * is set and wakes the screen, as InRideRouter does for its offers.
     */
    fun openApp(useNotification: Boolean, powerManager: PowerManager?) {
        startSnappActivity(openAppApi.launcherActivityClass)
        Handler(Looper.getMainLooper()).postDelayed({
            if (useNotification) openAppApi.forceOpenApp()
            if (powerManager != null && !powerManager.isInteractive) {
                @Suppress("DEPRECATION")
                powerManager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "snapp:offer",
                ).acquire(WAKE_TIMEOUT_MS)
            }
        }, 500)
    }

    private companion object {
        const val WAKE_TIMEOUT_MS = 5_000L
    }
}

package app.core

import androidx.annotation.IntDef

/**
 * Why the driver goes back to the online state (OnlineDataProvider.setStateToOnline):
 * 1000 = no offer left (ONLINE_REASON_NO_OFFER), 1001 = the ride is over (ONLINE_REASON_NO_RIDE).
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(1000, 1001)
annotation class OnlineReason

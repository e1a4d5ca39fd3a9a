package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * State of the support home unit as SupportInteractor keeps it in its StateStore: loaded data,
 * loading and error flags per request, and ticket badges. Defaults describe a screen before any load.
 */
data class SupportState(
    val supportEntity: SupportEntity? = null,
    val banner: SupportBanner? = null,
    val rideHistoryList: List<RideHistoryInfo>? = null,
    val isRideHistoryAttached: Boolean = false,
    val isRideHistoryLoading: Boolean = false,
    val isRideHistoryError: Boolean = false,
    val isSupportError: Boolean = false,
    val isCallSupportLoading: Boolean = false,
    val activeTicketsCount: Int = 0,
    val isActiveTicketsError: Boolean = false,
    val hasUnseenActiveTickets: Boolean = false,
    val hasClosedTickets: Boolean = false,
    val isClosedTicketsError: Boolean = false,
    val hasUnseenTickets: Boolean = false,
    val toastMessage: String? = null,
)

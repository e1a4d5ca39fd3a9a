/*
 * Defines the closed set of support screen events, so a when over SupportEvent can cover every
 * case without an else branch. Objects stand for actions that carry no data. Data classes carry
 * the clicked item, which may be null.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

sealed class SupportEvent {

    /**
     * Each parameterless event is a singleton, so matching on it is an identity check.
     */
    object Closed : SupportEvent()

    object Opened : SupportEvent()

    object Loaded : SupportEvent()

    object Refreshed : SupportEvent()

    object Expanded : SupportEvent()

    object Retried : SupportEvent()

    object Dismissed : SupportEvent()

    object ActiveTicketsClicked : SupportEvent()

    object ClosedTicketsClicked : SupportEvent()

    object CallSupportClicked : SupportEvent()

    object RideHistoryLastItemClicked : SupportEvent()

    object SearchFieldClicked : SupportEvent()

    /**
     * As data classes, two events with equal payloads compare as equal.
     */
    data class OnBannerClicked(
        val supportBanner: SupportBanner?
    ) : SupportEvent()

    data class OnBannerGotItClicked(
        val supportBanner: SupportBanner?
    ) : SupportEvent()

    data class OnSupportCategoryItemClicked(
        val supportCategory: SupportCategory?
    ) : SupportEvent()

    data class OnFaqItemClicked(
        val supportSubcategory: SupportSubcategory?
    ) : SupportEvent()

    data class OnRideHistoryItemClicked(
        val rideHistoryInfo: RideHistoryInfo?
    ) : SupportEvent()
}

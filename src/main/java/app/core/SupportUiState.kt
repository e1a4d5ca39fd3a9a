/*
 * Holds the whole support screen state as one immutable value. The defaults describe the initial
 * screen: no ride history or banner, empty categories and FAQs, every flag off and zero active
 * tickets.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

data class SupportUiState(
    val updateRideHistoryItemsData: List<RideHistoryInfo>? = null,
    val categories: List<SupportCategory> = emptyList(),
    val faqs: List<SupportSubcategory> = emptyList(),
    val updateClosedTicketsValue: Boolean = false,
    val onSetSearchAvailability: Boolean = false,
    val onSetNewBadgeVisibility: Boolean = false,
    val updateBannerData: SupportBanner? = null,
    val rideHistoryShimmer: Boolean = false,
    val onFetchActiveTicketsCount: Int = 0,
    val showErrorMessage: Boolean = false,
    val buttonLoading: Boolean = false,
)

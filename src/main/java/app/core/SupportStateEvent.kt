/*
 * Lists every action the support home screen can report, one subtype each; because the class is
 * sealed, a when over it can cover all cases without an else branch.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

/**
 * Events the support home screen sends to SupportInteractor through its StateStore.
 */
sealed class SupportStateEvent {
    /**
     * Data-free events are objects, so one shared instance stands for every click of that kind.
     */
    object OnActiveTicketsClick : SupportStateEvent()
    object OnClosedTicketsClick : SupportStateEvent()
    /**
     * The banner is nullable, so handlers reading it from either banner event have to allow for
     * null.
     */
    data class OnBannerClick(val banner: SupportBanner?) : SupportStateEvent()
    data class OnBannerGotItClick(val banner: SupportBanner?) : SupportStateEvent()
    object OnSupportTicketClick : SupportStateEvent()
    object OnCloseClick : SupportStateEvent()
    object OnDismissToast : SupportStateEvent()
    data class OnFaqItemHeadingClick(val subcategory: SupportSubcategory?) : SupportStateEvent()
    data class OnRideHistoryItemClick(val rideHistoryInfo: RideHistoryInfo) : SupportStateEvent()
    object OnRideHistorySeeAllClick : SupportStateEvent()
    object OnSearchFieldClick : SupportStateEvent()
    data class OnSupportCategoryClick(val category: SupportCategory?) : SupportStateEvent()
}

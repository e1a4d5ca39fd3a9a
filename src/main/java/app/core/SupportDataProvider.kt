package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import cab.snapp.driver.models.dataAccessLayer.entities.SupportDriverTicketCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService
import javax.inject.Inject

/**
 * Data provider for support-related API calls.
 */
class SupportDataProvider @Inject constructor(val configManagerApi: ConfigManagerApi) : BaseDataProvider() {

    /*** API call to fetch active tickets count.*/
    suspend fun getActiveTicketsCountSingle(): SupportDriverTicketCountResponse = withDispatcherAndErrorHandler {
        val params = mapOf(STATUS to ACTIVE_VALUE.toString())
        ticketApiService.coGetDriverTicketCount(params)
    }

    /*** API call to fetch unseen inactive tickets count.*/
    suspend fun getInactiveUnseenTicketsCountSingle(): SupportDriverTicketCountResponse = withDispatcherAndErrorHandler {
        val params = mapOf(STATUS to INACTIVE_VALUE.toString(), SEEN to UNSEEN_VALUE.toString())
        ticketApiService.coGetDriverTicketCount(params)
    }

    @Inject
    lateinit var sharedPreferencesManager: KeyValueStorage

    @Inject
    lateinit var supportApiService: BalyNetworkSupportApiService

    @Inject
    lateinit var ticketApiService: BalyNetworkTicketApiService

    @Inject
    lateinit var ticketRepository: TicketRepository

    private val dismissedBannerIdKey: String = "dismissedBannerIdKey"
    private val lastSeenBannerIdKey: String = "lastSeenBannerIdKey"

    /**
     * Fetches active tickets, then unseen inactive tickets, and returns the latter
     * with the active count added to its count.
     */
    suspend fun fetchActiveTicketsCount(): SupportDriverTicketCountResponse {
        // A null active count counts as 0, so a missing value never blocks the unseen result.
        val activeTicketsCount = getActiveTicketsCountSingle().count ?: 0
        val unseenTicketsCount = getInactiveUnseenTicketsCountSingle()

        // If the unseen count is null the result stays null; otherwise the active count is added,
        // e.g. 2 active plus 3 unseen gives 5.
        return unseenTicketsCount.apply { count = count?.let { it + activeTicketsCount } }
    }

    /*** API call to fetch seen inactive (closed) tickets count.*/
    suspend fun fetchClosedTicketsCount(): SupportDriverTicketCountResponse = withDispatcherAndErrorHandler {
        val params = mapOf(STATUS to INACTIVE_VALUE.toString(), SEEN to SEEN_VALUE.toString())
        ticketApiService.coGetDriverTicketCount(params)
    }

    /*** Fetches unseen tickets count from the ticket repository.*/
    suspend fun fetchUnseenTicketsCount(): SupportDriverTicketCountResponse = ticketRepository.coFetchUnseenTicketsCount()

    /**
     * Whether the ticketing repository detach should be handled.
     */
    var handleTicketingRepositoryDetach: Boolean = false

    /**
     * Fetches ride history.
     * API call: supportApiService.getRideHistoryPage(1)
     */
    suspend fun fetchRideHistory(): RideHistoryResponse = withDispatcherAndErrorHandler {
        supportApiService.getRideHistoryPage(1)
    }

    /**
     * Fetches banners and filters them based on cache.
     * Handles SharedPreferences caching and filtering logic.
     * API call: supportApiService.fetchBanners()
     */
    suspend fun fetchBanners(): SupportBanner {
        val response = withDispatcherAndErrorHandler { supportApiService.fetchBanners() }

        return when {
            response.banners.isNullOrEmpty() -> emptyBanner
            // Nothing dismissed yet, so the first banner is shown and recorded as last seen.
            sharedPreferencesManager.get(dismissedBannerIdKey, defaultBannerId) == defaultBannerId -> {
                response.saveLastSeenBannerId().banners?.first() ?: emptyBanner
            }

            sharedPreferencesManager.get(dismissedBannerIdKey, defaultBannerId) == response.banners?.get(0)?.id -> {
                response.run {
                    // Reached only when the first banner is the dismissed one; it is hidden only
                    // if it was also the last one seen, so a dismissed banner is shown once more
                    // before it disappears.
                    if (sharedPreferencesManager.get(lastSeenBannerIdKey, defaultBannerId).run { this == banners?.get(0)?.id }) {
                        // If the banner is dismissed and already seen, returns an empty data class which will not be displayed
                        saveLastSeenBannerId()
                        emptyBanner
                    } else {
                        this.saveLastSeenBannerId().banners?.first() ?: emptyBanner
                    }
                }
            }

            else -> response.saveLastSeenBannerId().banners?.first() ?: emptyBanner
        }
    }

    /**
     * Cache dismissed banner ID.
     */
    fun cacheDismissedBannerId(id: Int) {
        sharedPreferencesManager.put(dismissedBannerIdKey, id)
    }

    /**
     * -1 marks a key with nothing stored, so it must not match a real banner id.
     */
    private val defaultBannerId = -1
    val emptyBanner = SupportBanner()

    private fun SupportBannerResponse.saveLastSeenBannerId(): SupportBannerResponse {
        // Stores only the first banner's id; callers reach this only after the empty-list case has
        // returned.
        this.banners?.let { sharedPreferencesManager.put(lastSeenBannerIdKey, it[0].id) }
        return this
    }

    companion object {
        const val STATUS = "status"
        const val SEEN = "seen"

        const val ACTIVE_VALUE = 0
        const val INACTIVE_VALUE = 1
        const val UNSEEN_VALUE = 0
        const val SEEN_VALUE = 1
    }

    @Volatile
    private var searchSubcategoryEnabled: Boolean? = null

    /**
     * Reads the search subcategory flag from the A/B test config and caches it after the first read.
     */
    fun isSearchSubcategoryEnabled(): Boolean {
        // The config is read only while the cached value is null; @Volatile makes the stored value
        // visible across threads.
        if (searchSubcategoryEnabled == null) {
            searchSubcategoryEnabled = configManagerApi.getEntity(ABTestBean::class) { ABTestBean(it) }?.khademSearchSubcategory
        }
        return searchSubcategoryEnabled ?: false
    }
}

/*
 * Loads paged ride history from two injected network services and exposes a display flag read from
 * A/B test config. The driver path returns the response's ride list as is. The biker path requests
 * a one-year UTC window and maps each record into RideHistoryInfo: the first pickup is the origin
 * and the first drop-off is the destination. When there are two or more drop-offs, the last one
 * becomes the extra destination. getShowNetPrice reads config lazily and keeps the answer in a
 * volatile field. The lateinit services must be set by field injection before either fetch runs.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.Status
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse
import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryApiService
import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryBikerApiService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class RideHistoryUnitDataProvider
    @Inject
    constructor(val configManagerApi: ConfigManagerApi) : BaseDataProvider() {
        // Null means not yet computed; a non-null value makes later getShowNetPrice calls skip the
        // config lookup.
        @Volatile
        private var showNetPriceCache: Boolean? = null

        // Assigned by field injection after construction; reading it earlier throws
        // UninitializedPropertyAccessException.
        @Inject
        lateinit var rideHistoryApiService: BalyNetworkRideHistoryApiService

        @Inject
        lateinit var rideHistoryBikerApiService: BalyNetworkRideHistoryBikerApiService

        // Yields an empty list when the response carries no ridesList.
        suspend fun fetchRideHistory(pageNumber: Int): List<RideHistoryInfo> {
            return withDispatcherAndErrorHandler {
                rideHistoryApiService.fetchRideHistory(pageNumber)
            }.ridesList ?: listOf()
        }

        suspend fun fetchBikerRideHistory(pageNumber: Int): List<RideHistoryInfo> {
            return withDispatcherAndErrorHandler {
                // Page size comes from the shared pager config; the date window runs from one year
                // ago to now.
                rideHistoryBikerApiService.fetchRideHistory(
                    pageSize = ComposePager.COMMON_PAGING_CONFIG.pageSize,
                    pageNumber = pageNumber,
                    from = getCurrentDateMinusOneYear(),
                    to = getCurrentDate()
                )
            }.records?.map {
                val pickUp = it?.pickups?.firstOrNull()
                // Unlike the pickup lookup, first() throws NoSuchElementException on a present but
                // empty dropOffs list.
                val lastDrop = it?.dropOffs?.first()
                // Skips the first drop-off and takes the last remaining one: [A, B, C] gives C,
                // while [A] gives null, so no extra destination.
                val multipleDestinations = it?.dropOffs?.drop(1)?.lastOrNull()

                // Keeps every drop-off in order, with missing coordinates replaced by 0.0.
                val dropoffsHistory = it?.dropOffs?.let { drops ->
                    drops.map { drop ->
                        FormattedAddress(
                            drop.lat ?: 0.0, drop.lng ?: 0.0, drop.formattedAddress
                        )
                    }
                }
                // Both netIncome and finalPrice take the record price; a null id becomes the
                // string "null".
                RideHistoryInfo(
                    originLat = pickUp?.lat ?: 0.0,
                    originLng = pickUp?.lng ?: 0.0,
                    originFormattedAddress = pickUp?.formattedAddress,
                    destinationLat = lastDrop?.lat ?: 0.0,
                    destinationLng = lastDrop?.lng ?: 0.0,
                    destinationFormattedAddress = lastDrop?.formattedAddress,
                    netIncome = it?.price,
                    createdAt = DateTimeUtils.convertUtcToLocale(it?.createdAt.orEmpty()),
                    humanReadableID = it?.id.toString(),
                    finalPrice = it?.price,
                    options = RideOptionsResponse(isTrafficZone = false, isPollutionZone = false, extraDestination = multipleDestinations?.let { multiple ->
                        FormattedAddress(
                            multiple.lat ?: 0.0, multiple.lng ?: 0.0, multiple.formattedAddress
                        )
                    }),
                    status = try {
                        // An unknown or empty status makes valueOf throw IllegalArgumentException,
                        // which maps the ride to ACCEPTED.
                        Status.valueOf(it?.status.orEmpty())
                    } catch (e: Exception) {
                        Status.ACCEPTED
                    },
                    destinations = dropoffsHistory
                )
            } ?: listOf()
        }


        // True when either the both-price or the net-price dynamic commission flag is on, and
        // false when config has no entity.
        fun getShowNetPrice(): Boolean {
            if (showNetPriceCache == null) {
                val abtest = configManagerApi.getEntity(
                    ABTestBean::class,
                    { ABTestBean(it) }
                )

                // A null entity leaves the cache null, so the next call queries config again.
                showNetPriceCache = abtest?.let {
                    it.dynamicCommissionABTests.dynamicCommissionBothPriceEnabled ||
                        it.dynamicCommissionABTests.dynamicCommissionNetPriceEnabled
                }
            }
            return showNetPriceCache ?: false
        }

        // The pattern's SSSSSS pads the millisecond count to six digits, so 123 ms prints as
        // 000123, followed by a literal Z.
        private fun getCurrentDate(): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.ENGLISH).apply {
                // Formatting in UTC keeps the appended Z accurate.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date()).plus("Z")

        private fun getCurrentDateMinusOneYear(): String {
            // The calendar uses the default zone, but only its instant is formatted, and that
            // formatting is done in UTC.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.YEAR, -1)
            return SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
                Locale.ENGLISH
            ).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(
                calendar.time
            ).plus("Z")
        }
    }

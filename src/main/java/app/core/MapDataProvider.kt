package app.core

import android.location.Location
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Data of the map-lite unit: the driver's location stream from the location data manager
 * (OfferMapMembersInjector fills the four fields).
 */
class MapDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var locationUtil: LocationDataManager

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var mapRepository: MapRepository

    @Inject
    lateinit var sharedPreferencesManager: KeyValueStorage

    fun locationUpdates(): Observable<Location> = locationUtil.location

    /** Asks the location data manager for a fresh fix; it arrives on locationUpdates(). */
    fun refreshLocation() = locationUtil.refreshLocation()
}

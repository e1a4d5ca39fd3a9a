package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.CallCenterNumberEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity

/**
 * Data of the support message unit: whether chat and call are offered (AB test flags), the call
 * center number, the driver's profile and, during a ride, the ride's contacts.
 */
class RouterFragment : BaseDataProvider() {
    lateinit var ticketRepository: TicketRepository
    lateinit var configManagerApi: ConfigManagerApi
    lateinit var profileRepository: ProfileRepository

    private var rideSupportInfoProvider: Provider2<RideSupportInfo>? = null
    private var rideInfo: RideSupportInfo? = null

    /** Null outside a ride (the banning unit passes no provider). */
    fun setRideSupportInfo(provider: Provider2<RideSupportInfo>?) {
        rideSupportInfoProvider = provider
    }

    /** Reads the current ride's contacts once, when the unit attaches. */
    fun initRide() {
        rideInfo = rideSupportInfoProvider?.provide()
    }

    fun getRideInfo(): RideSupportInfo? = rideInfo

    private val abTest: ABTestBean?
        get() = configManagerApi.getEntity(ABTestBean::class) { ABTestBean(it) }

    val isSupportChatEnabled: Boolean
        get() = abTest?.supportChat ?: true

    val isSupportCallEnabled: Boolean
        get() = abTest?.supportCall ?: false

    val callCenterNumber: String?
        get() = configManagerApi.getEntity(CallCenterNumberEntity::class) { CallCenterNumberEntity(it) }
            ?.callCenterNumber?.takeIf { it.isNotBlank() }

    fun getProfile(): ProfileEntity? = profileRepository.getProfileEntity()

    fun dispose() {
        rideInfo = null
    }
}

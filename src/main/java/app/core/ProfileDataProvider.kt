package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import javax.inject.Inject

/**
 * Data provider of the profile (user information) unit: reads the driver's profile from the
 * profile repository.
 */
class ProfileDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var profileRepository: ProfileRepository

    /** The last known profile, or null before the first fetch. */
    val profileEntity: ProfileEntity?
        get() = profileRepository.getProfileEntity()

    suspend fun fetchDriverProfile(): ProfileEntity = profileRepository.fetchDriverProfile()

    fun isProfileApproved(): Boolean = profileRepository.isProfileApproved()
}

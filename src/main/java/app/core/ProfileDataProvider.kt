package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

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

    /** The profile as the repository holds it: the last one, then each change. */
    val profile: Flow<ProfileEntity>
        get() = profileRepository.getProfile().asFlow()

    suspend fun fetchDriverProfile(): ProfileEntity = profileRepository.fetchDriverProfile()

    fun isProfileApproved(): Boolean = profileRepository.isProfileApproved()
}

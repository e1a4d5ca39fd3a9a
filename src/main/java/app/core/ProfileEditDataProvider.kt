package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import javax.inject.Inject

/** Data provider of the profile-edit unit: the saved profile and the edit-info fetches, from ProfileRepository. */
class ProfileEditDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var profileRepository: ProfileRepository

    /** The saved profile, or null before one is stored. */
    val profile: ProfileEntity?
        get() = profileRepository.getProfileEntity()

    suspend fun fetchEditDocumentInfo() = profileRepository.fetchEditDocumentInfo()

    suspend fun fetchEditVehicleInfo() = profileRepository.fetchEditVehicleInfo()
}

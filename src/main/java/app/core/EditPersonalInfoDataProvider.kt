package app.core

import javax.inject.Inject

/** Data provider of the edit-personal-info unit. */
class EditPersonalInfoDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var profileRepository: ProfileRepository

    /** The driver's cell phone from the saved profile, or null when none is known. */
    val phoneNumber: String?
        get() = profileRepository.getDriverCellPhone().ifEmpty { null }
}

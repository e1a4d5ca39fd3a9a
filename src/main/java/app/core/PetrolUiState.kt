/*
 * Immutable state for the petrol form: the profile config and profile, an error message, toast and
 * loading flags, the dialog indexes, the selected driving values and a list of field errors. The
 * nullable dialog indexes default to -1 rather than null.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.UserProfile

data class PetrolUiState(
    val config: ProfileConfigEntity? = null,
    val profile: UserProfile? = null,
    val errorMessage: String? = null,
    val onShowSubmitSuccessToast: Boolean = false,
    val onShowLoading: Boolean = false,
    val indexRadioDialog: Int? = -1,
    val indexDatePickerDialog: Int? = -1,
    val selectedDrivingValidity: String? = "",
    val selectedDrivingType: String? = "",
    val errorStateList: List<String> = mutableListOf()
)

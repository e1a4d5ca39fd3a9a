package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfilePersonalInfo

/**
 * loadHeaderData stays null until profile info arrives; both flags start false.
 */
data class ProfileEditUiState(
    val onShowError: Boolean = false,
    val onStartLoading: Boolean = false,

    val loadHeaderData: ProfilePersonalInfo? = null,
    /** Set when an edit of documents or vehicle starts, so the terms for new users are shown. */
    val showTermsAndConditionsForNewUsers: Boolean = false,
)

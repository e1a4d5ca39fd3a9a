/*
 * Holds profile screen state: an optional error, the loaded profile, and a biker flag.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity

data class ProfileState(
    val errorMessage: String? = null,
    val profileEntity: ProfileEntity? = null,
    val isBikerApp: Boolean = true,

    )

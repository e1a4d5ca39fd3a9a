/*
 * Loads the driver profile through the interactor's data provider and stores it in its state.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity

internal suspend fun PerformanceReportInteractor.fetchProfileState() {
    val currentProfile: ProfileEntity = dataProvider.fetchDriverProfile()
    state.update { it.copy(profile = currentProfile) }
}

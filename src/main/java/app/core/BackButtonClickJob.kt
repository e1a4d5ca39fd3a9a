/*
 * Sends the navigate-back menu action into the given settings interactor's action stream.
 */
package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions

internal suspend fun emitNavigateBack(interactor: SettingsInteractor) =
    interactor.settingsActions.emit(MenuUnitsActions.NAVIGATE_BACK)

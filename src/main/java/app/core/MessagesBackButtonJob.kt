/*
 * Emits NAVIGATE_BACK on messagesActions when the interactor gets a back click.
 */
package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions

internal suspend fun MessagesInteractor.onBackButtonClicks() {
    messagesActions.emit(MenuUnitsActions.NAVIGATE_BACK)
}

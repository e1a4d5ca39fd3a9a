/*
 * Emits NAVIGATE_BACK on the interactor's supportActiveTicketActions, suspending for as long as
 * emit does.
 */
package app.core

import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions

class SupportBackNavigationAction internal constructor(
    private val interactor: SupportActiveTicketInteractor
) {
  suspend fun navigateBack() {
    interactor.supportActiveTicketActions.emit(SupportActiveTicketActions.NAVIGATE_BACK)
  }
}

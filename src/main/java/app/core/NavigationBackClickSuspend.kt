/*
 * Sends the navigation-back action into the interactor's incentive actions from a suspending call.
 */
package app.core

import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions

suspend fun navigationBackClickSuspend(interactor: IncentiveInteractor) = interactor.incentiveActions
    .emit(IncentiveActions.NAVIGATION_BACK)

/*
 * Signals a back request by emitting `NAVIGATION_BACK` on the detail interactor's `detailActions`
 * flow.
 */
package cab.snapp.driver.performancereport.units.detail

import cab.snapp.driver.performancereport.units.detail.api.DetailActions

class NavigationBackCoroutine(private val interactor: DetailInteractor) {

    suspend fun run() {
        interactor.detailActions.emit(DetailActions.NAVIGATION_BACK)
    }

}

/*
 * Sends one NAVIGATION_BACK action into the presenter's address-info actions stream.
 */
package app.core

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions

class NavigationBtnClickCollector(private val interactor : AddressInfoPresenter) {
    suspend fun collect()  {
        interactor.addressInfoActions.emit(AddressInfoActions.NAVIGATION_BACK)
    }
}

/*
 * Sealed UI event hierarchy whose one case reports a click on an address type.
 */
package app.core

import cab.snapp.driver.common.compose.components.address.AddressTypes

sealed class AddressEvent {
    data class OnAddressClick(val addressTypes: AddressTypes) : AddressEvent()
}

package app.core

/**
 * Address step state changes that show (true) or clear (false) one field's error: the fields in
 * form order are city, address, postal code and land line.
 */
object UiTransforms {
    fun addrLabel(visible: Boolean): (AddressInfoUiState) -> AddressInfoUiState =
        { it.copy(visibleCityErrorIndex = visible) }

    fun addrText(visible: Boolean): (AddressInfoUiState) -> AddressInfoUiState =
        { it.copy(visibleAddressErrorIndex = visible) }

    fun street(visible: Boolean): (AddressInfoUiState) -> AddressInfoUiState =
        { it.copy(visiblePostalCodeErrorIndex = visible) }

    fun alley(visible: Boolean): (AddressInfoUiState) -> AddressInfoUiState =
        { it.copy(visiblePhoneErrorIndex = visible) }
}

/*
 * State for an address form screen: collected form values, a button loading flag, and one
 * error-visibility flag per field.
 */
package app.core

data class AddressInfoUiState(
    val signupDataReady: List<FormPairValue> = emptyList(),
    val buttonLoading: Boolean = false,
    val visibleCityErrorIndex: Boolean = false,
    val visibleAddressErrorIndex: Boolean = false,
    val visiblePostalCodeErrorIndex: Boolean = false,
    val visiblePhoneErrorIndex: Boolean = false,
)

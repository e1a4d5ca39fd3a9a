/*
 * Immutable form state: filled form pairs, a button loading flag and three error-visibility flags,
 * all defaulting to empty or false.
 */
package app.core

data class CertificateInfoUiState(
    val signupDataReady: List<FormPairValue> = emptyList(),
    val buttonLoading: Boolean = false,
    val visibleLicenceDateErrorIndex: Boolean = false,
    val visibleLicenceValidateForErrorIndex: Boolean = false,
    val visibleLicenceTypeErrorIndex: Boolean = false,
)

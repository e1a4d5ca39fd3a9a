/*
 * Passes the signup input fields to the unit's data provider as certificate info.
 */
package app.core

suspend fun continueClicks(
    certificateInfoUnit: CertificateInfoUnit,
    fields: ArrayList<InputFieldState>
) {
    certificateInfoUnit.dataProvider.addSignupCertificateInfo(fields)
}

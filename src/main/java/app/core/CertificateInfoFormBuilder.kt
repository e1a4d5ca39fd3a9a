package app.core

import android.content.Context
import cab.snapp.driver.auth.R

/**
 * Fields of the signup certificate (driving licence) step, in display order; checkInputs reports
 * errors by this order: 0 licence date, 1 validity, 2 licence type. The ids are the signup
 * request's keys. Each field is required and must not be empty.
 */
fun createCertificateInfoFormList(
    licenseDate: String,
    licenseValidFor: String,
    licenseType: String,
    context: Context,
): ArrayList<InputFieldState> {
    val licenseDateItem = TextFieldModel().apply {
        id = "license_date"
        hint = context.getString(R.string.singup_certificate_info_date_hint)
        error = context.getString(R.string.singup_certificate_info_date_error)
        regex = ".+"
        submitValue = licenseDate.convertToEnglishNumber()
    }
    val licenseValidForItem = TextFieldModel().apply {
        id = "license_valid_for"
        hint = context.getString(R.string.singup_certificate_info_license_valid_for_hint)
        error = context.getString(R.string.singup_certificate_info_license_valid_for_error)
        regex = ".+"
        submitValue = licenseValidFor.convertToEnglishNumber()
    }
    val licenseTypeItem = TextFieldModel().apply {
        id = "license_type"
        hint = context.getString(R.string.singup_car_info_license_type_hint)
        error = context.getString(R.string.singup_car_info_license_type_error)
        regex = ".+"
        submitValue = licenseType
    }
    return arrayListOf(licenseDateItem, licenseValidForItem, licenseTypeItem)
}

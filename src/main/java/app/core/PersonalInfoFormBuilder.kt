/*
 * Assembles the personal-information signup form as an ordered list of form items, each input
 * prefilled from one of the string arguments and labelled with a hint and error text read from the
 * context's resources. Text fields, single-choice spinners and one date picker are all built the
 * same way inside apply blocks: set an id and messages, then any input limits or pattern, then the
 * initial value. Email and referrer code are flagged as not required, and the cellphone value is
 * rewritten into country-code form before it is stored. The returned list ends with a continue
 * button.
 */
package app.core

import android.content.Context

import cab.snapp.driver.auth.R

// checkInputs (the visible-item validation) is the fuller copy in SignupForms.kt.

fun createPersonalInfoFormList(
    items: List<FormPairValue>,
    firstName: String,
    lastName: String,
    fatherName: String,
    gender: String,
    militaryStatus: String,
    birthday: String,
    nationalCode: String,
    birthCertificateId: String,
    birthCertificatePlace: String,
    maritalStatus: String,
    employment: String,
    cellphone: String,
    email: String,
    referrerCode: String,
    context: Context,
): ArrayList<FormItem> {
    // Each string resource is resolved here at build time, so hint and error text follow the
    // locale of the context passed in.
    val firstNameItem = TextInputFormItem().apply {
        id = "first_name"
        hint = context.getString(R.string.singup_personal_info_first_name_hint)
        error = context.getString(R.string.singup_personal_info_first_name_error)
        inputType = 1
        // submitValue carries the prefilled argument exactly as given; nothing is trimmed or
        // checked while the item is built.
        submitValue = firstName
    }
    val lastNameItem = TextInputFormItem().apply {
        id = "last_name"
        hint = context.getString(R.string.singup_personal_info_last_name_hint)
        error = context.getString(R.string.singup_personal_info_last_name_error)
        inputType = 1
        submitValue = lastName
    }
    val fatherNameItem = TextInputFormItem().apply {
        id = "father_name"
        hint = context.getString(R.string.singup_personal_info_father_name_hint)
        error = context.getString(R.string.singup_personal_info_father_name_error)
        inputType = 1
        submitValue = fatherName
    }
    val genderItem = SpinnerFormItem().apply {
        id = "gender"
        hint = context.getString(R.string.singup_personal_info_gender_hint)
        error = context.getString(R.string.singup_personal_info_gender_error)
        // Option ids are numbered from 1 in list order; only the labels come from resources.
        this.items = listOf(
            FormOption(1, context.getString(R.string.singup_personal_info_gender_type_man)),
            FormOption(2, context.getString(R.string.singup_personal_info_gender_type_woman)),
        )
        // Inside apply, id resolves to this item's own id set above, so the preselection pairs
        // "gender" with the raw gender argument rather than picking one of the options listed.
        value = FormOption(id, gender)
    }
    val militaryStatusItem = SpinnerFormItem().apply {
        id = "military_status"
        hint = context.getString(R.string.singup_personal_info_military_hint)
        error = context.getString(R.string.singup_personal_info_military_error)
        this.items = listOf(
            FormOption(1, context.getString(R.string.singup_personal_info_military_item_finished)),
            FormOption(2, context.getString(R.string.singup_personal_info_military_item_non_medical_exemption)),
            FormOption(3, context.getString(R.string.singup_personal_info_military_item_medical_exemption)),
            FormOption(4, context.getString(R.string.singup_personal_info_military_item_inductee)),
            FormOption(5, context.getString(R.string.singup_personal_info_military_item_surving)),
            FormOption(6, context.getString(R.string.singup_personal_info_military_item_other)),
        )
        // Same preselection pattern as gender: the item's own id paired with the raw
        // militaryStatus text.
        value = FormOption(id, militaryStatus)
    }
    val birthdayItem = DatePickerFormItem().apply {
        id = "birthday"
        hint = context.getString(R.string.singup_personal_info_birthday_hint)
        error = context.getString(R.string.singup_personal_info_birthday_error)
        // The birthday string is stored unchanged, in whatever format the caller passes.
        value = birthday
    }
    val nationalCodeItem = TextInputFormItem().apply {
        id = "national_code"
        hint = context.getString(R.string.singup_personal_info_national_id_hint)
        error = context.getString(R.string.singup_personal_info_national_id_error)
        // The pattern describes ten digits, and maxInputCharacter below caps typing at the same
        // ten, so both limits agree.
        regex = "[0-9]{10}"
        inputType = 2
        maxInputCharacter = 10
        submitValue = nationalCode
    }
    val birthCertificateIdItem = TextInputFormItem().apply {
        id = "birth_certificate_id"
        hint = context.getString(R.string.singup_personal_info_birth_id_hint)
        error = context.getString(R.string.singup_personal_info_birth_id_error)
        // Capped at ten characters like the national code, but no regex is set for this item.
        maxInputCharacter = 10
        inputType = 2
        submitValue = birthCertificateId
    }
    val birthCertificatePlaceItem = TextInputFormItem().apply {
        id = "birth_certificate_place"
        hint = context.getString(R.string.singup_personal_info_birth_registeration_city_hint)
        error = context.getString(R.string.singup_personal_info_birth_registeration_city_error)
        inputType = 1
        submitValue = birthCertificatePlace
    }
    val maritalStatusItem = SpinnerFormItem().apply {
        id = "marital_status"
        hint = context.getString(R.string.singup_personal_info_marital_hint)
        error = context.getString(R.string.singup_personal_info_marital_error)
        this.items = listOf(
            FormOption(1, context.getString(R.string.signup_personal_info_martial_item_single)),
            FormOption(2, context.getString(R.string.signup_personal_info_martial_item_married)),
        )
        value = FormOption(id, maritalStatus)
    }
    val employmentItem = SpinnerFormItem().apply {
        id = "employment"
        hint = context.getString(R.string.singup_personal_info_employment_hint)
        error = context.getString(R.string.singup_personal_info_employment_error)
        this.items = listOf(
            FormOption(1, context.getString(R.string.signup_personal_info_employment_item_fulltime)),
            FormOption(2, context.getString(R.string.signup_personal_info_employment_item_partime)),
            FormOption(3, context.getString(R.string.signup_personal_info_employment_item_free)),
            FormOption(4, context.getString(R.string.signup_personal_info_employment_item_unemployed)),
            FormOption(5, context.getString(R.string.signup_personal_info_employment_item_student)),
            FormOption(6, context.getString(R.string.signup_personal_info_employment_item_other)),
        )
        value = FormOption(id, employment)
    }
    val cellphoneItem = TextInputFormItem().apply {
        id = "cellphone"
        hint = context.getString(R.string.singup_personal_info_phone_numbner_hint)
        error = context.getString(R.string.singup_personal_info_phone_numbner_error)
        // Matches 0 or 9 followed by nine or ten digits, so 10 to 12 characters in all, while
        // maxInputCharacter below allows 11 typed characters, as in 09121234567.
        regex = "^(0|9)[0-9]{9,10}"
        inputType = 2
        maxInputCharacter = 11
        // A leading 0 is replaced by the country code; a number starting with the usual first digit gets it prepended.
        submitValue = if (cellphone.startsWith("0")) {
            // For 09121234567 the single leading digit 0 is swapped for countryCode, giving
            // countryCode followed by 9121234567.
            Regex("^\\d{1}").replaceFirst(cellphone, PhoneNumberConstants.countryCode)
        } else if (cellphone.startsWith(PhoneNumberConstants.phoneFirstNumber)) {
            // Here the whole number is kept and countryCode is only prefixed, so no digit is
            // dropped.
            PhoneNumberConstants.countryCode + cellphone
        } else {
            ""
        }
    }
    val emailItem = TextInputFormItem().apply {
        id = "email"
        hint = context.getString(R.string.singup_personal_info_email_hint)
        error = context.getString(R.string.singup_personal_info_email_error)
        // require = false makes the field optional; the regex below still describes what a
        // filled-in value should look like.
        require = false
        // The pattern is a local part of lowercase letters, digits and the listed symbols,
        // optionally dot-separated, then @ and one or more domain labels that neither start nor
        // end with a hyphen.
        regex = "[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?"
        inputType = 1
        submitValue = email
    }
    val referrerCodeItem = TextInputFormItem().apply {
        id = "referrer_code"
        hint = context.getString(R.string.singup_personal_info_referral_code_hint)
        error = context.getString(R.string.singup_personal_info_referral_code_error)
        // Optional like email, with neither a regex nor a length cap set.
        require = false
        inputType = 2
        submitValue = referrerCode
    }
    val continueButton = ButtonFormItem().apply {
        // The button gets only its text; no id or value is set on it.
        text = context.getString(R.string.singup_continue_button)
    }
    // Fourteen inputs followed by the button, in the fixed order written here.
    return arrayListOf(
        firstNameItem,
        lastNameItem,
        fatherNameItem,
        genderItem,
        militaryStatusItem,
        birthdayItem,
        nationalCodeItem,
        birthCertificateIdItem,
        birthCertificatePlaceItem,
        maritalStatusItem,
        employmentItem,
        cellphoneItem,
        emailItem,
        referrerCodeItem,
        continueButton,
    )
}

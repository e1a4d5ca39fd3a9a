package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity

// The petrol form as the petrol interactor sees it: the field list it keeps (getFormList), the
// regex/value pair it validates, and the submit (updatePetrolInformation).

/** The pattern a field's [value] must match when the field is required. */
val InputFieldState.regex: String
    get() = when (this) {
        is TextFieldModel -> regex
        // Dates without a pattern only need a non-blank value (DateDialogField's own default).
        is DateDialogField -> regex.ifEmpty { "^(?!\\s*$).+" }
        // A dialog field holds key "-1" until an item is chosen.
        is TextDialogField -> "^(?!-1$).+"
        else -> ".*"
    }

/** The text a field submits: the typed text, the picked date, or the chosen item's key. */
val InputFieldState.value: String
    get() = when (this) {
        is TextFieldModel -> value
        is DateDialogField -> value
        is TextDialogField -> value.key
        else -> ""
    }

/**
 * The petrol form's fields in the order UserInfoScreen shows them (so the screen's indexes address
 * the same fields), seeded from the saved profile and the profile config. The screen owns the texts
 * and sends its own field objects back as they change.
 */
suspend fun ProfileInteractor.getFormList(): MutableList<InputFieldState> {
    val profile = getProfile()?.profile
    val config = profileRepository.getProfileConfig().value
    val formData = ArrayList<InputFieldState>()
    formData.add(LabelField().apply { id = "label_description" })
    formData.add(TextFieldModel().apply {
        id = "driving_license_number"; regex = "[0-9]{10}"; value = profile?.license?.number?.toString() ?: ""
    })
    formData.add(TextFieldModel().apply {
        id = "vehicle_serial_number"; regex = "[a-zA-Z0-9]{17}"; value = profile?.vehicleInfo?.vin ?: ""
    })
    formData.add(LabelField().apply { id = "[a-zA-Z0-9]{17}"; clickable = true })
    formData.add(TextFieldModel().apply {
        id = "insurance_code"; regex = "[0-9]{11}"; value = profile?.vehicleInfo?.insurance?.number?.toString() ?: ""
    })
    formData.add(DateDialogField().apply {
        id = "driving_issue_date"; maxDay = (config?.maximumLicenseIssuanceDate ?: 3650) * -1; regex = ""
    })
    formData.add(TextDialogField().apply {
        id = "driving_validity"
        config?.validity?.let { items = it.map { v -> FormPairValue(v, v) } }
        profile?.license?.validFor?.takeIf { it > 0 }?.let { value = FormPairValue(it, it) }
    })
    formData.add(TextDialogField().apply {
        id = "driving_type"
        config?.types?.filter { it.id != null && it.value != null }?.map { FormPairValue(it.id!!, it.value!!) }?.let {
            items = it
            it.firstOrNull { item -> item.value == profile?.license?.type?.name }?.let { selected -> value = selected }
        }
    })
    formData.add(DateDialogField().apply {
        id = "insurance_date"; maxDay = config?.maximumInsuranceDate ?: 365; hasReverseDate = true; regex = ""
    })
    formData.add(ButtonField().apply { id = "submit" })
    return formData
}

/**
 * Sends the petrol form: each field's id with its value (typed text with English digits, dates as Gregorian yyyy/MM/dd, dialog
 * fields as the chosen key), plus driving_type_name looked up in the config's types.
 */
suspend fun ProfileInteractor.updatePetrolInformation(profileConfig: ProfileConfigEntity, formData: List<InputFieldState>) {
    val data = HashMap<String, String?>()
    formData.forEach {
        data[it.id] = when (it) {
            is TextFieldModel -> it.value.convertToEnglishNumber()
            is DateDialogField -> it.value.getGregorianDate()?.getStandardDateFormat()
            is TextDialogField -> it.value.key
            else -> ""
        }
    }
    profileConfig.types?.firstOrNull { it.id == data["driving_type"]?.toIntOrNull() }?.let {
        data["driving_type_name"] = it.value
    }
    updateDriverProfilePetrol(data)
}

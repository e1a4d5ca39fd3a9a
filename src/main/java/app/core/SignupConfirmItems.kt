package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.auth.R

/**
 * The sign-up answers on the confirm page, in the order of SignupConfirmScreen.java (its Java form):
 * name, personal details, military status, employment and contact pairs, licence, car, plate,
 * inspection and insurance dates, ownership, and the owner's name and national id when the driver
 * is not the owner ("0"). Keys are the repository's signupMap keys ("..._vallue" holds the shown
 * text of a picked option).
 */
@Composable
fun SignupConfirmItems(dynamicData: HashMap<String, String>?) {
    val map = dynamicData
    fun value(key: String): String? = map?.get(key)

    val person = when (value("gender")) {
        "2" -> stringResource(R.string.singup_confirm_title_person_female)
        "1" -> stringResource(R.string.singup_confirm_title_person_male)
        else -> stringResource(R.string.signup_unknown)
    }
    KeyValueItem(Pair(person, "${value("first_name").orEmpty()} ${value("last_name").orEmpty()}"))
    LabelBadgeFieldView(
        listOf(
            stringResource(R.string.singup_confirm_title_father_name) to value("father_name").orEmpty(),
            stringResource(R.string.singup_confirm_title_birthday) to value("birthday").orEmpty(),
            stringResource(R.string.singup_confirm_title_marital) to value("marital_status_vallue").orEmpty(),
            stringResource(R.string.singup_confirm_title_birth_certificate_id) to value("birth_certificate_id").orEmpty(),
            stringResource(R.string.singup_confirm_title_national_code) to value("national_code").orEmpty(),
            stringResource(R.string.singup_confirm_title_birth_certificate_place) to value("birth_certificate_place").orEmpty(),
        )
    )
    KeyValueItem(Pair(stringResource(R.string.singup_confirm_title_military_status), value("military_status_vallue")))

    val employment = listOf(
        stringResource(R.string.singup_confirm_title_employment) to value("employment_vallue").orEmpty(),
        stringResource(R.string.singup_confirm_title_cellphone) to value("cellphone").orEmpty(),
        stringResource(R.string.singup_confirm_title_email) to value("email").orEmpty(),
    )
    // Drawn two to a row; as in the Java form, a last item without a partner is not drawn.
    for (index in employment.indices step 2) {
        if (employment.size > index + 1) {
            KeyValueView(employment[index], employment[index + 1])
            Spacer(modifier = Modifier.height(dimensionResource(cab.snapp.driver.common.R.dimen.margin_small)))
        }
    }

    LabelBadgeFieldView(
        listOf(
            stringResource(R.string.singup_confirm_title_license_date) to value("license_date").orEmpty(),
            stringResource(R.string.singup_confirm_title_license_valid_for) to value("license_valid_for").orEmpty(),
        )
    )
    KeyValueItem(Pair(stringResource(R.string.singup_confirm_title_license_type), value("license_type_vallue")))
    KeyValueItem(
        Pair(
            stringResource(R.string.singup_confirm_title_vehicle_model_color),
            "${value("vehicle_model_vallue").orEmpty()} ${value("vehicle_color_vallue").orEmpty()}"
        )
    )
    LabelPlateView(map?.let { HashMap<String, String?>(it) })
    KeyValueItem(Pair(stringResource(R.string.singup_confirm_title_inspection_exp_date), value("inspection_exp_date")))
    KeyValueItem(Pair(stringResource(R.string.singup_confirm_title_insurance_exp_date), value("insurance_exp_date")))
    val owner = when (value("is_owner")) {
        "1" -> stringResource(R.string.singup_confirm_vehicle_owner_verb_yes)
        "0" -> stringResource(R.string.singup_confirm_vehicle_owner_verb_no)
        else -> stringResource(R.string.signup_unknown)
    }
    KeyValueItem(Pair(stringResource(R.string.singup_confirm_title_is_owner), owner))
    if (value("is_owner") == "0") {
        KeyValueItem(Pair(stringResource(R.string.singup_confirm_title_owner_name), value("owner_name")))
        KeyValueItem(Pair(stringResource(R.string.singup_confirm_title_owner_national_id), value("owner_national_id")))
    }
}

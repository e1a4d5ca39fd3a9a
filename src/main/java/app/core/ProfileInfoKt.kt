/*
 * Builds the body of a driver profile screen in Jetpack Compose: a personal-information section
 * and a vehicle section, separated by spacers and a divider, on a background with rounded top
 * corners. Each section is an InformationView fed a list of label–value Pair2 rows, made with the
 * private `to` infix, where values are wrapped as Text or Image cell content. The
 * uiState.isBikerApp flag picks which rows each section gets and is also passed as hideHeader.
 * Every value is read through a nullable chain off uiState.profileEntity, so a missing profile
 * yields cells that hold null rather than a crash.
 */
package app.core

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cab.snapp.driver.profile.R.string
import app.core.InfoCellContent.Image
import app.core.InfoCellContent.Text

/** The rows InformationView takes are Pair2s. */
private infix fun <A, B> A.to(that: B): Pair2<A, B> = Pair2(this, that)

@Composable
fun BodyView(uiState: ProfileState) {
    // The radius is given to the two top corners only, with 0.dp for the bottom ones, so the sheet
    // is rounded at the top and square at the bottom.
    val radius = dimensionResource(id = cab.snapp.driver.common.R.dimen.dialog_base_corner_radius_large)
    // These three are null whenever profileEntity or profile is null, and every row built from
    // them then receives Text(null).
    val personalInfo = uiState.profileEntity?.profile?.personalInfo
    val license = uiState.profileEntity?.profile?.license
    val referralCode = uiState.profileEntity?.profile?.referralCode
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, shape = RoundedCornerShape(radius, radius, 0.dp, 0.dp)),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large)))
        InformationView(
            title = stringResource(id = string.user_information_label),
            headerInfo = null,
            items = arrayListOf<Pair2<String, InfoCellContent>>().apply {
                // The biker variant gets two rows, national code and mobile number. The other
                // variant gets four, adding the referral code and licence validity. The mobile
                // number replaces every occurrence of the mobile_number_prefix string, not only a
                // leading one, with the zero string before its digits are converted.
                if (uiState.isBikerApp) {
                    addAll(
                        arrayListOf(
                            stringResource(id = string.national_code_label) to Text(personalInfo?.idNumber?.convertToArabicNumber()),
                            stringResource(id = string.mobile_number) to Text(
                                personalInfo?.cellphone?.replace(stringResource(id = string.mobile_number_prefix), stringResource(id = string.zero))
                                    ?.convertToArabicNumber()
                            )
                        )
                    )
                } else {
                    // Validity is cut to an Int and kept only when positive. For example, 3
                    // becomes "3 " plus the user_info_year text, then digit-converted, while 0 or
                    // a negative value gives Text(null).
                    addAll(
                        arrayListOf(
                            stringResource(id = string.referral_code_label) to Text(referralCode?.convertToArabicNumber()),
                            stringResource(id = string.national_code_label) to Text(personalInfo?.idNumber?.convertToArabicNumber()),
                            stringResource(id = string.driving_validity_label) to Text(
                                license?.validFor?.toInt()?.takeIf { it > 0 }?.let {
                                    "$it ${stringResource(id = string.user_info_year)}".convertToArabicNumber()
                                }
                            ),
                            stringResource(id = string.mobile_number) to Text(
                                personalInfo?.cellphone?.replace(stringResource(id = string.mobile_number_prefix), stringResource(id = string.zero))
                                    ?.convertToArabicNumber()
                            )
                        )
                    )
                }
            },
            true,
            hideHeader = uiState.isBikerApp
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large)))
        DividerSection()
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_xlarge)))
        // The section title is chosen by the same flag that picks the rows below.
        val vehicleInformation = stringResource(id = if (uiState.isBikerApp) string.biker_information_label else string.car_information_label)
        // This is null when serviceType is missing. Its name is shown as is, without digit
        // conversion, and it is used as the section's headerInfo.
        val typeLabel = uiState.profileEntity?.profile?.serviceType?.let {
            stringResource(id = string.service_type_label) to Text(it.name)
        }
        InformationView(
            title = vehicleInformation,
            headerInfo = typeLabel,
            items = arrayListOf<Pair2<String, InfoCellContent>>().apply {
                // Biker rows pair the service-type label with the fixed plate_type text, plus the
                // plate image URL, which may be null.
                if (uiState.isBikerApp) {
                    addAll(
                        arrayListOf(
                            stringResource(id = string.service_type_label) to Text(stringResource(id = string.plate_type)),
                            stringResource(id = string.biker_plate_label) to Image(uiState.profileEntity?.profile?.vehicleInfo?.plateNumberImageUrl),
                        )
                    )
                } else {
                    // Model and colour are joined with a space after orEmpty, so when both are
                    // missing the cell shows a single space rather than null.
                    addAll(
                        arrayListOf(
                            stringResource(id = string.user_info_vehicle_production_year) to Text(
                                uiState.profileEntity?.profile?.vehicleInfo?.productionYear?.convertToArabicNumber()
                            ),
                            stringResource(id = string.user_info_vehicle_fuel_type) to Text(
                                uiState.profileEntity?.profile?.vehicleInfo?.fuelType?.name?.convertToArabicNumber()
                            ),
                            stringResource(id = string.car_model_and_color_label) to Text(
                                "${uiState.profileEntity?.profile?.vehicleInfo?.model?.name.orEmpty()} ${
                                    uiState.profileEntity?.profile?.vehicleInfo?.color?.name.orEmpty()
                                }"
                            ),
                            stringResource(id = string.car_plate_label) to Image(uiState.profileEntity?.profile?.vehicleInfo?.plateNumberImageUrl)
                        )
                    )
                }
            },
            hideHeader = uiState.isBikerApp
        )
        // A larger bottom gap leaves room after the last section.
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_4xlarge)))
    }
}

/**
 * Renders the full screen in night mode with an English locale, a default ProfileState and no-op
 * callbacks.
 */
@Preview(locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ProfileScreenPreview0() {
    ProfileScreen(
        uiState = ProfileState(),
        onBackClick = {},
        onEditClick = {},
        shownErrorMessage = {}
    )
}

/**
 * The background is applied after the horizontal padding, so the gray01 line is drawn only inside
 * the padded width and is inset from both edges.
 */
@Composable
fun DividerSection() {
    Divider(
        modifier = Modifier
            .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height))
            .padding(
                horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large)
            )
            .background(AppTheme.extraColors.gray01)
    )
}

/*
 * Renders the vehicle-info entry of the profile edit screen: a full-height column with one
 * tappable row and a divider under it. The row shows a title, pushes a chevron icon to the far end
 * and, while uiState.onSetCarSpecsStatus is PENDING, adds a "wait to confirm" chip after the icon.
 * The same PENDING check both shows the chip and disables the tap, so onEditCarSpecsFunction fires
 * only when no change is awaiting confirmation.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import cab.snapp.driver.profile.R as ProfileR

/**
 * Stateless: it reads only uiState and reports taps through onEditCarSpecsFunction, so the caller
 * owns the status and decides what a tap opens.
 */
@Composable
internal fun EditVehicleInfoBody(
    uiState: EditVehicleInfoUiState,
    onEditCarSpecsFunction: () -> Unit
) {
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxHeight()
            .background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top
    ) {
        // The clickable sits on this inner column, so the tap area covers the row but not the
        // divider below it; with PENDING it is disabled and the onClick lambda is not invoked.
        Column(
            modifier = Modifier.clickable(
                enabled = uiState.onSetCarSpecsStatus != EditProfileInfoStatusEnum.PENDING,
                onClick = { onEditCarSpecsFunction() }
            ),
            verticalArrangement = Arrangement.Top
        ) {
            // Filling the full width gives the weighted spacer room to grow; the paddings reuse
            // radius dimension resources as spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = dimensionResource(R.dimen.radius_standard),
                        vertical = dimensionResource(R.dimen.radius_large),
                    ),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Text(
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.radius_xsmall)),
                    text = stringResource(ProfileR.string.edit_user_information_edit_vehicle_info),
                    style = MaterialTheme.typography.h3,
                )
                // Weight 1f takes all leftover width, pushing the icon and any chip to the end of
                // the row.
                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    painter = painterResource(
                        ProfileR.drawable.ic_chevron_left_24dp
                    ),
                    contentDescription = stringResource(ProfileR.string.chevron_left),
                    tint = AppTheme.extraColors.gray05
                )
                // Matches the condition that disables the click above; keep the two in step, or
                // the row could show the chip yet stay tappable.
                if (uiState.onSetCarSpecsStatus == EditProfileInfoStatusEnum.PENDING) {
                    Spacer(Modifier.width(dimensionResource(R.dimen.radius_standard)))
                    // Clip comes before background so the gray fill follows the rounded shape, and
                    // padding comes last so the text sits inside that fill.
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.margin_small_2)))
                            .background(AppTheme.extraColors.gray01)
                            .padding(dimensionResource(R.dimen.margin_xsmall)),
                        text = stringResource(ProfileR.string.car_info_wait_to_confirm),
                        style = MaterialTheme.typography.subtitle1,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

        }
        // Placed in the outer column, outside the clickable area, with start and end insets equal
        // to the row's horizontal padding.
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = dimensionResource(cab.snapp.driver.common.R.dimen.radius_standard),
                    end = dimensionResource(cab.snapp.driver.common.R.dimen.radius_standard)
                )
                .background(color = AppTheme.extraColors.gray03)
                .align(Alignment.CenterHorizontally)
        )

    }
}

@file:JvmName("ConfirmPhoneNumberDialog")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.profile.R
import java.util.Locale

/**
 * Displays a confirmation dialog when the user tries to edit their phone number.
 *
 * This dialog prompts the user to confirm their decision to modify their phone number. It displays
 * the current phone number and provides options to continue or cancel the edit operation.
 *
 * @param phoneNumber The current phone number that the user wants to edit. This value can be null.
 * @param onConfirmEditPhoneNumber A callback invoked when the user confirms they want to edit their phone number.
 * @param onDismissConfirmEditPhoneNumber A callback invoked when the user cancels the edit operation.
 */
@Composable
fun ConfirmEditPhoneNumberDialog(
    phoneNumber: String?,
    onConfirmEditPhoneNumber: () -> Unit,
    onDismissConfirmEditPhoneNumber: () -> Unit
) {
    // The dialog is only shown while there is a number. A null number therefore never reaches
    // the formatted text below.
    BalyModalDialog(
        title = stringResource(R.string.edit_user_information_edit_personal_info_edit_phone_number),
        positiveButtonText = stringResource(R.string.edit_personal_info_edit_phone_number_dialog_continue),
        negativeButtonText = stringResource(R.string.edit_personal_info_edit_phone_number_dialog_cancel),
        onIconClose = remember(onConfirmEditPhoneNumber, onDismissConfirmEditPhoneNumber) {
            {
                // Confirm runs before dismiss, so the primary button both continues the edit and
                // closes the dialog.
                onConfirmEditPhoneNumber()
                onDismissConfirmEditPhoneNumber()
            }
        },
        onDismiss = onDismissConfirmEditPhoneNumber,
        onSwipeDismiss = onDismissConfirmEditPhoneNumber,
        visible = phoneNumber != null
    ) {
        Box(
            modifier = Modifier
                .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large))
        ) {
            // Every occurrence of the prefix string is swapped for the zero string, not only a
            // leading one. A number beginning with the prefix is shown with the zero in its place.
            Text(
                text = String.format(
                    Locale.getDefault(),
                    stringResource(R.string.edit_personal_info_edit_phone_number_dialog_message),
                    phoneNumber?.replace(
                        stringResource(R.string.mobile_number_prefix),
                        stringResource(R.string.zero)
                    )
                )
            )
        }
    }
}

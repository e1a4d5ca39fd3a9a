/*
 * Shows a scrolling signup form with city, address, postal code and land line fields, then a
 * divider and a continue button. Each field keeps its own text in local Compose state, updates it
 * on every edit and passes the new text to its change callback, so the caller learns about input
 * only through those callbacks. The caller's StateFlow flows the other way: it supplies the error
 * flag for each field and the button's loading flag. The continue button sends no field values, so
 * its handler must use the text already received from the callbacks.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.auth.R

/**
 * The state parameter is shadowed further down by its collected value, so after that line state
 * names the Compose State holder, not the flow.
 */
@Composable
fun AddressInfoLazyColumn(
    state: StateFlow<AddressInfoUiState>,
    onContinueButtonClick: () -> Unit,
    cityValueChange: (String) -> Unit,
    addressValueChange: (String) -> Unit,
    postalCodeValueChange: (String) -> Unit,
    phoneValueChange: (String) -> Unit,
) {
    // All four texts start empty and are not seeded from the incoming state, so the fields are
    // blank on first composition even if the caller already holds values; remember keeps them
    // across recompositions but not if this composable leaves the composition or is recreated.
    val cityState = remember { mutableStateOf("") }
    val addressState = remember { mutableStateOf("") }
    val postalCodeState = remember { mutableStateOf("") }
    val phoneState = remember { mutableStateOf("") }
    // Collected, so the error flags below follow the presenter's state.
    val state = state.collectAsState()
    // The loading flag is taken from the state and follows its changes
    val buttonLoadingState = remember(state.value.buttonLoading) { mutableStateOf(state.value.buttonLoading) }

    // Each block below is one lazy item, so their order here is the on-screen order: city,
    // address, postal code, land line, then the divider and button together.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)
            )
    ) {
        // The new text is stored in cityState before cityValueChange is called, so the field shows
        // it on the next recomposition whatever the callback does; the other three fields follow
        // the same pattern.
        item {
            TextFieldView(
                modifier = Modifier.fillMaxWidth(),
                text = cityState.value,
                hint = stringResource(id = R.string.singup_address_info_city1_hint),
                onValueSet = {
                    cityState.value = it
                    cityValueChange(it)
                },
                isError = state.value.visibleCityErrorIndex,
                errorText = stringResource(id = R.string.singup_address_info_postal_code1_error)
            )
        }

        item {
            TextFieldView(
                modifier = Modifier.fillMaxWidth(),
                text = addressState.value,
                hint = stringResource(id = R.string.singup_address_info_address1_hint),
                onValueSet = {
                    addressState.value = it
                    addressValueChange(it)
                },
                isError = state.value.visibleAddressErrorIndex,
                errorText = stringResource(id = R.string.singup_address_info_postal_code1_error),
                keyboardType = KeyboardType.Text
            )
        }

        // Uses a numeric keyboard and passes a limit of 10 to TextFieldView; how that limit trims
        // input is decided inside TextFieldView.
        item {
            TextFieldView(
                modifier = Modifier.fillMaxWidth(),
                text = postalCodeState.value,
                hint = stringResource(id = R.string.singup_address_info_postal_code1_hint),
                onValueSet = {
                    postalCodeState.value = it
                    postalCodeValueChange(it)
                },
                isError = state.value.visiblePostalCodeErrorIndex,
                errorText = stringResource(id = R.string.singup_address_info_postal_code1_error),
                keyboardType = KeyboardType.Number,
                maxLength = 10
            )
        }

        item {
            // No maxLength is passed here, unlike the postal code field; checkInputs checks the
            // land line item's regex (a leading 0 plus ten digits).
            TextFieldView(
                modifier = Modifier.fillMaxWidth(),
                text = phoneState.value,
                hint = stringResource(id = R.string.singup_address_info_land_line1_hint),
                onValueSet = {
                    phoneState.value = it
                    phoneValueChange(it)
                },
                isError = state.value.visiblePhoneErrorIndex,
                keyboardType = KeyboardType.Number,
                errorText = stringResource(id = R.string.singup_address_info_land_line1_error)
            )
        }

        // The divider and the button share one item, so they scroll in and out of view as a single
        // unit after the land line field.
        item {
            Divider(
                modifier = Modifier
                    .padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))
                    .height(dimensionResource(id = R.dimen.divider_height))
                    .fillMaxWidth()
                    .background(color = AppTheme.extraColors.gray04)
            )
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium))
                    .fillMaxWidth()
            ) {
                // enabled is fixed to true, so the button stays tappable whatever the error flags
                // say; only loading changes, following buttonLoadingState.
                VionaButton(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.address_info_button_height)),
                    enabled = true,
                    loading = buttonLoadingState.value,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppTheme.extraColors.primary
                    ),
                    onClick = {

                        onContinueButtonClick()

                    },
                    content = {
                        ProvideTextStyle(value = AppTheme.typography.button) {
                            // wrapContentSize lets the label take its own width inside the
                            // full-width button, and TextAlign.Center centres any lines that wrap.
                            Text(
                                modifier = Modifier.wrapContentSize(),
                                text = stringResource(id = R.string.singup_address_info_caption_submit),
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                )
            }
        }
    }
}

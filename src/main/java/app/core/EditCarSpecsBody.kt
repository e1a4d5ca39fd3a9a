/*
 * Compose form for the car specs that keeps none of the form's values itself. Every value and
 * error flag comes from EditCarSpecsUiState, and edits go out through the callbacks, so text
 * fields change only once the caller updates uiState. Picker rows send a CarSpecsAction key
 * through onFormItemSelected. FormRow draws each labelled, tappable line.
 */
package app.core

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture

/**
 * The car-specs form: plate, car info rows that open their pickers, serial number, the two card
 * images and the submit button. Each row shows the value held in uiState; every change goes out
 * through a callback.
 */
@Composable
internal fun EditCarSpecsBody(
    uiState: EditCarSpecsUiState,
    onSubmitFormClick: () -> Unit,
    onCameraPickerClick: () -> Unit,
    onDeleteImageClick: () -> Unit,
    onImageOnCreateTempFileError: () -> Unit,
    onCarInfoEditClick: () -> Unit,
    onCharacterChanged: () -> Unit,
    onSelectPic: () -> Unit,
    onTemporaryZoneItemClick: () -> Unit,
    onImageUploaded: (TypeOfImageCapture, String, Uri) -> Unit,
    onImageUploadFailed: (TypeOfImageCapture, String) -> Unit,
    onDismissAlreadyShowingDialogClick: () -> Unit,
    onCarInfoSaveClick: (String) -> Unit,
    onCarInfoRemoveClick: (String) -> Unit,
    onPlateInfoSaveClick: (String) -> Unit,
    onFormItemSelected: (String) -> Unit,
) {
    // Padding comes after verticalScroll, so it lies inside the scrolled content and scrolls with
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // ==== Plate ====
        FormRow(stringResource(R.string.car_plate_label), uiState.plateType.name, uiState.showNormalPlateError || uiState.showNewFreePlateError || uiState.showOldFreePlateError) {
            // The plate row is drawn as an error when any of the normal, new free or old free
            // plate error flags is set.
            onFormItemSelected(CarSpecsAction.FORM_ITEM_PLATE_TYPE)
        }
        // The three parts travel together as "partA partB iranId".
        val partA = uiState.platePartA.orEmpty()
        val partB = uiState.platePartB.orEmpty()
        val iranId = uiState.plateIranId.orEmpty()
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each field rebuilds the whole string from its new text and the other two held parts,
            // with a null part sent as empty. For example, typing 12 with partB "345" and iranId
            // null sends "12 345 ".
            OutlinedTextField(value = partA, onValueChange = { onPlateInfoSaveClick("$it $partB $iranId") }, modifier = Modifier.weight(1f))
            // Part B is shown only for normal plates, but a hidden part is still sent with its
            // held value.
            if (uiState.plateType == PlateType.NORMAL) {
                OutlinedTextField(value = partB, onValueChange = { onPlateInfoSaveClick("$partA $it $iranId") }, modifier = Modifier.weight(1f))
            }
            // The Iran ID field is shown for every plate type except OLD.
            if (uiState.plateType != PlateType.OLD) {
                OutlinedTextField(value = iranId, onValueChange = { onPlateInfoSaveClick("$partA $partB $it") }, modifier = Modifier.weight(1f))
            }
        }
        // Normal plates pick a plate character here; every other type shows the zone row instead,
        // which never shows an error.
        if (uiState.plateType == PlateType.NORMAL) {
            FormRow(stringResource(R.string.car_plate_label), uiState.plateCharacter.orEmpty(), uiState.showCarInfoIdPlateCharacterId, onCharacterChanged)
        } else {
            FormRow(stringResource(cab.snapp.driver.common.R.string.zone), uiState.plateZoneTypeValue.orEmpty(), false, onTemporaryZoneItemClick)
        }

        // ==== Car info ====
        FormRow(stringResource(R.string.car_info_vehicle_model), uiState.carInfoVehicleModel.orEmpty(), uiState.showCarInfoIdVehicleModelError) {
            // Each car-info row sends its own CarSpecsAction key, so the caller can open the
            // matching picker.
            onFormItemSelected(CarSpecsAction.FORM_ITEM_MODEL)
        }
        FormRow(stringResource(R.string.car_info_vehicle_color), uiState.carInfoVehicleColor.orEmpty(), uiState.showCarInfoIdVehicleColorError) {
            onFormItemSelected(CarSpecsAction.FORM_ITEM_COLOR)
        }
        FormRow(stringResource(R.string.car_info_vehicle_production_year), uiState.carInfoVehicleProductionYear.orEmpty(), uiState.showCarInfoIdVehicleProductionYearError) {
            onFormItemSelected(CarSpecsAction.FORM_ITEM_PRODUCTION_YEAR)
        }
        FormRow(stringResource(R.string.car_info_vehicle_fuel_type), uiState.carInfoVehicleFuelType.orEmpty(), uiState.showCarInfoIdVehicleFuelTypeError) {
            onFormItemSelected(CarSpecsAction.FORM_ITEM_FUEL_TYPE)
        }
        // An emptied field removes the serial number.
        OutlinedTextField(
            value = uiState.carInfoVehicleSerialNumber.orEmpty(),
            onValueChange = { if (it.isEmpty()) onCarInfoRemoveClick(it) else onCarInfoSaveClick(it) },
            label = { Text(stringResource(R.string.car_info_vehicle_serial_number_label)) },
            isError = uiState.showInfoVehicleSerialNumber,
            modifier = Modifier.fillMaxWidth()
        )
        // The error text appears only while showInfoVehicleSerialNumber is set, the same flag that
        // marks the field as an error.
        if (uiState.showInfoVehicleSerialNumber) {
            Text(stringResource(R.string.car_info_vehicle_serial_number_error), color = MaterialTheme.colors.error)
        }

        // ==== Card images: the camera fills the first side without an image ====
        FormRow(stringResource(R.string.car_info_vehicle_card_front_image), if (uiState.imageResourceFront != null) "✓" else "", uiState.showFrontImageError, onCameraPickerClick)
        // Both sides call the same onCameraPickerClick, so the row tapped does not tell the caller
        // which side was chosen; a check mark means that side holds an image.
        FormRow(stringResource(R.string.car_info_vehicle_card_back_image), if (uiState.imageResourceBack != null) "✓" else "", uiState.showBackImageError, onCameraPickerClick)
        // One delete button serves both sides and shows while either side holds an image; its
        // callback carries no side.
        if (uiState.imageResourceFront != null || uiState.imageResourceBack != null) {
            TextButton(onClick = onDeleteImageClick) { Text("✕") }
        }

        // Taps are ignored while submitLoading is true.
        Button(onClick = onSubmitFormClick, enabled = !uiState.submitLoading, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.confirm))
        }
    }
}

/** A labelled row showing value; a tap runs onClick. An error draws the label in the error colour. */
@Composable
private fun FormRow(label: String, value: String, isError: Boolean, onClick: () -> Unit) {
    // Padding follows clickable, so the tap area and ripple cover the padding too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    ) {
        // The label takes the remaining width, which pushes the value to the row's end; only the
        // label changes colour on error.
        Text(label, modifier = Modifier.weight(1f), color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onBackground)
        Text(value)
    }
}

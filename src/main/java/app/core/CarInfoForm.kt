/*
 * Draws a car and owner information screen from a CarInfoUiState and a set of callbacks, plus the
 * editable plate-input groups for three plate types. CarInfoBody lays out a scrolling list with a
 * read-only plate preview and the owner inputs, then declares the selection dialogs and date
 * pickers after the list, each shown or hidden by a flag in the state. User choices leave only
 * through the callbacks, so whoever holds the state must store the values and flip the dialog
 * flags for anything to change on screen. PlateRow picks the plate preview by plate type, and
 * PlateFields does the same for the input groups, which mark null or blank values red once
 * showErrors is true.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue

/**
 * Stateless: every value shown comes from uiState and every edit or click is handed to a callback,
 * so the screen only changes when the caller produces a new uiState. The list holds four items in
 * a fixed order: car title, plate preview box, owner title and owner inputs. The dialogs and
 * pickers declared after the list are siblings of it in the caller's layout, and each one's
 * visibility is read from its own uiState flag on every recomposition.
 */
@Composable
fun CarInfoBody(
    uiState: CarInfoUiState,
    plateTypeClick: () -> Unit,
    dismissPlateTypeDialogClick: () -> Unit,
    plateTypeItemClick: (PlateType) -> Unit,
    onCharacterClickListener: () -> Unit,
    showPlateZoneTypeTemporaryNewItem: () -> Unit,
    showPlateZoneTypeTemporaryOLdItem: () -> Unit,
    setPlateA: (String) -> Unit,
    setPlateB: (String) -> Unit,
    setPlateIranId: (String) -> Unit,
    setPlateZoneTypeTemporaryOldItemClick: (FormPairValue) -> Unit,
    setPlateZoneTypeTemporaryNewItemClick: (FormPairValue) -> Unit,
    closeDialog: () -> Unit,
    setCharacter: (FormPairValue) -> Unit,
    setCarOwnerName: (String) -> Unit,
    setAge: (String) -> Unit,
    setCarOwnerNationalId: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
    setInsuranceDate: (String) -> Unit,
    setInspectionDate: (String) -> Unit,
    insuranceDateDialogClick: () -> Unit,
    inspectionDateDialogClick: () -> Unit,
    acceptClick: () -> Unit,
    cancelClick: () -> Unit,
    setCarColor: (FormPairValue) -> Unit,
    setCarModel: (FormPairValue) -> Unit,
    showCarColorDialog: () -> Unit,
    showCarModelDialog: () -> Unit,
    searchCarColorFormPairValue: (String, List<FormPairValue>?, TypeFormPairValue?) -> Unit
) {
    // Horizontal padding only; vertical padding is zero so the first title's own top padding sets
    // the gap above the list.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_standard), vertical = 0.dp)
    ) {
        // Reads the title through the current context's resources rather than stringResource,
        // which is what the owner title below uses.
        item {
            Text(
                LocalContext.current.resources.getString(R.string.car_information),
                style = AppTheme.typoGraphy.body1,
                color = colorResource(R.color.support_success_dark),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_small_plus))
            )
        }
        // The whole bordered box is clickable and calls plateTypeClick, so tapping the preview
        // anywhere is the way to start changing the plate type.
        item {
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.margin_standard))
                    .clickable(onClick = plateTypeClick)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = AppTheme.extraColors.gray03,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius))
                    )
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_small))
                ) {
                    // The plate type label is built by formatting the string resource with
                    // uiState.plateTypeValue.value as its argument.
                    Text(
                        text = stringResource(
                            id = R.string.singup_car_info_plate_type_value,
                            uiState.plateTypeValue.value
                        ),
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_small)),
                        color = AppTheme.extraColors.gray01,
                        style = AppTheme.typoGraphy.caption1
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.margin_standard),
                                vertical = dimensionResource(id = R.dimen.margin_zero)
                            )
                    ) {
                        // The Row's own scope is passed down so PlateRow can run its preview
                        // inside it.
                        PlateRow(scope = this, uiState = uiState)
                    }
                }
            }
        }
        // Its top padding is margin_standard_plus, larger than the car title's margin_small_plus,
        // to separate it from the plate box above.
        item {
            Text(
                stringResource(R.string.car_owner_information),
                style = AppTheme.typoGraphy.body1,
                color = colorResource(R.color.support_success_dark),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_standard_plus))
            )
        }
        // The border is drawn before the inner padding, so the inputs sit inset inside the rounded
        // outline.
        item {
            Column(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.margin_standard))
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        color = AppTheme.extraColors.gray03,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius))
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_standard),
                        vertical = dimensionResource(R.dimen.margin_standard_plus)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_standard))
            ) {
                // None of the owner inputs ever shows an error state.
                TextFieldView(
                    text = uiState.carOwnerName ?: "",
                    hint = stringResource(R.string.car_owner_name),
                    onValueSet = setCarOwnerName,
                    keyboardType = KeyboardType.Text,
                    modifier = Modifier.fillMaxWidth(),
                    isError = false,
                    errorText = "",
                )
                // carAge is passed without a fallback, unlike the owner name and national id,
                // which turn null into an empty string.
                TextFieldView(
                    text = uiState.carAge,
                    hint = stringResource(R.string.car_owner_age),
                    onValueSet = setAge,
                    keyboardType = KeyboardType.Number,
                    modifier = Modifier.fillMaxWidth(),
                    isError = false,
                    errorText = "",
                )
                // Uses a text keyboard even though it holds an id, unlike the age field, which
                // asks for a number keyboard.
                TextFieldView(
                    text = uiState.carOwnerNationalId ?: "",
                    hint = stringResource(R.string.car_owner_national_id),
                    onValueSet = setCarOwnerNationalId,
                    keyboardType = KeyboardType.Text,
                    modifier = Modifier.fillMaxWidth(),
                    isError = false,
                    errorText = "",
                )
            }
        }
    }
    // Plate type dialog: choosing an item sends the PlateType to plateTypeItemClick, and
    // dismissing goes to its own dismissPlateTypeDialogClick rather than the shared closeDialog.
    val showPlateDialog = uiState.showPlateDialog
    val gray03 = AppTheme.extraColors.gray03
    PlateTypeDialogView(
        isShowing = showPlateDialog,
        onAcceptClickListener = plateTypeItemClick,
        onDisMissClickListener = dismissPlateTypeDialogClick,
        dividerColor = gray03
    )
    // Character picker: the list comes from uiState.characterItemsList, and the choice goes to
    // setCharacter as a FormPairValue; its dismiss uses the shared closeDialog.
    CharacterDialogView(
        show = uiState.showCharacterDialog,
        characterItemsList = uiState.characterItemsList,
        setCharacter = setCharacter,
        onDisMissClickListener = closeDialog
    )
    // Zone picker for the new plate type, without search; its title uses the same zone string as
    // the old-type picker further down.
    val showPlateZoneTypeTemporaryNewDialog = uiState.showPlateZoneTypeTemporaryNewDialog
    val plateZoneTypeTemporaryNewItems = uiState.plateZoneTypeTemporaryNewItems
    val zoneLabel = stringResource(R.string.zone)
    FormPairValuesDialog(
        item = plateZoneTypeTemporaryNewItems,
        isShowDialog = showPlateZoneTypeTemporaryNewDialog,
        title = zoneLabel,
        onAcceptClickListener = setPlateZoneTypeTemporaryNewItemClick,
        withSearch = false,
        onDisMissClickListener = closeDialog
    )
    // Color picker with search turned on. Searches go to searchCarColorFormPairValue together with
    // the VEHICLE_COLOR form type, which is what tells a search here apart from one in the model
    // picker.
    val showCarColorDialog1 = uiState.showCarColorDialog
    val carColors = uiState.carColors
    val carColorLabel = stringResource(cab.snapp.driver.auth.R.string.singup_car_info_vehicle_color_hint)
    val colorValue = TypeFormPairValue.VEHICLE_COLOR
    FormPairValuesDialog(
        item = carColors,
        isShowDialog = showCarColorDialog1,
        title = carColorLabel,
        onAcceptClickListener = setCarColor,
        withSearch = true,
        onDisMissClickListener = closeDialog,
        onSearchListener = searchCarColorFormPairValue,
        formType = colorValue
    )
    // Model picker: it shares searchCarColorFormPairValue with the color picker and is told apart
    // only by the VEHICLE_MODEL form type, so the handler must branch on that third argument. A
    // pick goes to setCarModel.
    val showCarModelDialog1 = uiState.showCarModelDialog
    val carModels = uiState.carModels
    val carModelLabel = stringResource(cab.snapp.driver.auth.R.string.singup_car_info_vehicle_model_hint)
    val modelValue = TypeFormPairValue.VEHICLE_MODEL
    FormPairValuesDialog(
        item = carModels,
        isShowDialog = showCarModelDialog1,
        title = carModelLabel,
        onAcceptClickListener = setCarModel,
        withSearch = true,
        onDisMissClickListener = closeDialog,
        onSearchListener = searchCarColorFormPairValue,
        formType = modelValue
    )
    // Zone picker for the old plate type. It differs from the new-type picker only in its items,
    // flag and accept callback; both use closeDialog to dismiss.
    val showPlateZoneTypeTemporaryOldDialog = uiState.showPlateZoneTypeTemporaryOldDialog
    val plateZoneTypeTemporaryOldItems = uiState.plateZoneTypeTemporaryOldItems
    val oldZoneLabel = stringResource(R.string.zone)
    FormPairValuesDialog(
        item = plateZoneTypeTemporaryOldItems,
        isShowDialog = showPlateZoneTypeTemporaryOldDialog,
        title = oldZoneLabel,
        onAcceptClickListener = setPlateZoneTypeTemporaryOldItemClick,
        withSearch = false,
        onDisMissClickListener = closeDialog
    )
    // The chosen date reaches setInspectionDate as a String. The flag in uiState decides whether
    // the picker is shown; its negative button closes it through closeDialog.
    GregorianDatePicker(
        label = stringResource(cab.snapp.driver.auth.R.string.singup_car_info_inspection_exp_date_hint),
        positiveButtonText = stringResource(R.string.accept),
        onNegativeClick = closeDialog,
        onDateChanged = setInspectionDate,
        visible = uiState.showInspectionDateDialog
    )
    // Same wiring as the inspection picker above, but the chosen date goes to setInsuranceDate and
    // the flag is showInsuranceDateDialog.
    GregorianDatePicker(
        label = stringResource(cab.snapp.driver.auth.R.string.singup_car_info_insurance_exp_date_hint),
        positiveButtonText = stringResource(R.string.accept),
        onNegativeClick = closeDialog,
        onDateChanged = setInsuranceDate,
        visible = uiState.showInsuranceDateDialog
    )
}

/**
 * Builds the read-only plate preview for uiState.plateType, turning each missing plate piece into
 * an empty string so a partly filled plate still draws.
 */
@Composable
fun PlateRow(scope: RowScope,uiState: CarInfoUiState) {
    // run makes the RowScope the receiver, so members that exist only on RowScope are in reach
    // inside each branch.
    scope.run {
        // One branch for each of the three PlateType constants; a new constant needs its own
        // branch here, and in PlateFields as well.
        when (uiState.plateType) {
            // The old type previews only part A.
            PlateType.OLD -> OldPlateView(
                platePartA = uiState.platePartA ?: "",
                borderColor = AppTheme.extraColors.gray03
            )

            // The normal type previews part A, part B, the character's display value and the Iran
            // id; a null plateCharacter shows as an empty character.
            PlateType.NORMAL -> NormalPlateView(
                platePartA = uiState.platePartA ?: "",
                platePartB = uiState.platePartB ?: "",
                character = uiState.plateCharacter?.value ?: "",
                plateIranId = uiState.plateIranId
                    ?: "",
                plateColor = AppTheme.extraColors.gray03
            )

            // The new type previews part A and the Iran id.
            PlateType.NEW -> NewPlate(
                platePartA = uiState.platePartA ?: "",
                plateIranId = uiState.plateIranId ?: "",
                colorValue = AppTheme.extraColors.gray03
            )
        }
    }
}

/**
 * Routes the shared plate inputs to the group for plateType. The same textA, textC and change
 * callbacks are bound differently per type: for NORMAL, textA with changeA backs the field with
 * the Iran-id hint and textC with changeC backs the part-A field; for NEW, textA is part A and
 * textC the Iran id. The NORMAL group takes normalZoneText as its character value, while OLD and
 * NEW both use zoneText.
 */
@Composable
fun PlateFields(
    normalZoneClick: () -> Unit,
    newZoneClick: () -> Unit,
    oldZoneClick: () -> Unit,
    plateType: PlateType,
    zoneText: String?,
    normalZoneText: String?,
    textA: String?,
    textB: String?,
    textC: String?,
    changeA: (String) -> Unit,
    changeB: (String) -> Unit,
    changeC: (String) -> Unit,
    showErrors: Boolean
) {
    when (plateType) {

        // normalZoneClick opens the character picker for this type, and changeA, changeB and
        // changeC arrive there in the order iranIdChange, plateBChange, plateAChange.
        PlateType.NORMAL -> {
            NormalPlateFields(
                normalZoneClick,
                normalZoneText,
                textA,
                textB,
                textC,
                changeA,
                changeB,
                changeC,
                showErrors
            )
        }

        // Only part A and the zone are edited for the old type; textB, textC, changeB and changeC
        // are not used.
        PlateType.OLD -> {
            OldPlateFields(
                oldZoneClick,
                zoneText,
                textA,
                changeA,
                showErrors
            )
        }

        // textB and changeB are not used for the new type.
        PlateType.NEW -> {
            NewPlateFields(
                newZoneClick,
                zoneText,
                textA,
                changeA,
                textC,
                changeC,
                showErrors
            )
        }

    }
}

/**
 * Zone combo box on top, then a row of two equal-width fields. A field turns red only when
 * showErrors is true and its value is null, empty or whitespace.
 */
@Composable
fun NewPlateFields(
    zoneClick: () -> Unit,
    zoneText: String?,
    plateAText: String?,
    plateAChange: (String) -> Unit,
    iranIdText: String?,
    iranIdChange: (String) -> Unit,
    showErrors: Boolean
) {
    // zoneText of null shows as an empty box, and the same null or blank check marks it as an
    // error.
    ComboBoxView(
        Modifier.fillMaxWidth(),
        zoneClick,
        zoneText ?: "",
        stringResource(R.string.zone),
        false,
        showErrors && (zoneText == null || zoneText.isBlank()),
        AppTheme.extraColors.inverse,
        AppTheme.extraColors.red,
        AppTheme.extraColors.gray01,
        AppTheme.extraColors.gray03,
        AppTheme.extraColors.gray04
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Both fields take weight(1f), so the Iran id and part A split the row width evenly.
        PlateTextFieldView(
            iranIdText ?: "",
            stringResource(R.string.plate_part_iran_id_hint),
            iranIdChange,
            KeyboardType.Number,
            Modifier.weight(1f),
            2,
            showErrors && (iranIdText == null || iranIdText.isBlank()),
            AppTheme.extraColors.inverse,
            AppTheme.extraColors.gray01,
            AppTheme.extraColors.gray03,
            AppTheme.extraColors.gray04,
            AppTheme.extraColors.primary,
            AppTheme.extraColors.red
        )
        // margin_small is used here as the horizontal gap between the two fields, the same margin
        // that serves as the vertical gap above the row.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_small)))
        PlateTextFieldView(
            plateAText ?: "",
            stringResource(R.string.plate_part_a_free_zone_hint),
            plateAChange,
            KeyboardType.Number,
            Modifier.weight(1f),
            5,
            showErrors && (plateAText == null || plateAText.isBlank()),
            AppTheme.extraColors.inverse,
            AppTheme.extraColors.gray01,
            AppTheme.extraColors.gray03,
            AppTheme.extraColors.gray04,
            AppTheme.extraColors.primary,
            AppTheme.extraColors.red
        )
    }

    // The message shows whenever showErrors is true, even after every field has been filled, and
    // it fades in and out instead of popping.
    AnimatedVisibility(visible = showErrors) {
        ErrorView(
            errorText = stringResource(R.string.singup_personal_empty),
            errorColor = AppTheme.extraColors.red
        )
    }
}

/**
 * One row of four equal-width inputs. With showErrors true, each null or blank value marks its own
 * input red, and one shared message below the row lists nothing specific.
 */
@Composable
fun NormalPlateFields(
    zoneClick: () -> Unit,
    zoneText: String?,
    textA: String?,
    textB: String?,
    textC: String?,
    iranIdChange: (String) -> Unit,
    plateBChange: (String) -> Unit,
    plateAChange: (String) -> Unit,
    showErrors: Boolean
) {
    // Left to right in Start order the inputs are: textC as part A, textB as part B, the character
    // combo box, then textA as the Iran id.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        PlateTextFieldView(
            textC ?: "",
            stringResource(R.string.plate_part_a_hint),
            plateAChange,
            KeyboardType.Number,
            Modifier.weight(1f),
            2,
            showErrors && (textC == null || textC.isBlank()),
            AppTheme.extraColors.inverse,
            AppTheme.extraColors.gray01,
            AppTheme.extraColors.gray03,
            AppTheme.extraColors.gray04,
            AppTheme.extraColors.primary,
            AppTheme.extraColors.red
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_small)))
        // The part-B field sits in a Column fixed to input_height, and its own weight(1f) fills
        // that column, which pins this field's height to input_height.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(dimensionResource(R.dimen.input_height)),
            verticalArrangement = Arrangement.Top
        ) {
            PlateTextFieldView(
                textB ?: "",
                stringResource(R.string.plate_part_b_hint),
                plateBChange,
                KeyboardType.Number,
                Modifier.weight(1f),
                3,
                showErrors && (textB == null || textB.isBlank()),
                AppTheme.extraColors.inverse,
                AppTheme.extraColors.gray01,
                AppTheme.extraColors.gray03,
                AppTheme.extraColors.gray04,
                AppTheme.extraColors.primary,
                AppTheme.extraColors.red
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_small)))
        // Tapping the box calls zoneClick; it shows zoneText under the character hint.
        ComboBoxView(
            Modifier.weight(1f),
            zoneClick,
            zoneText ?: "",
            stringResource(R.string.plate_part_character_hint),
            false,
            showErrors && (zoneText == null || zoneText.isBlank()),
            AppTheme.extraColors.inverse,
            AppTheme.extraColors.red,
            AppTheme.extraColors.gray01,
            AppTheme.extraColors.gray03,
            AppTheme.extraColors.gray04
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_small)))
        // textA is written back through iranIdChange, which is why this Iran-id field and the
        // part-A field at the start of the row use different callbacks.
        PlateTextFieldView(
            textA ?: "",
            stringResource(R.string.plate_part_iran_id_hint),
            iranIdChange,
            KeyboardType.Number,
            Modifier.weight(1f),
            2,
            showErrors && (textA == null || textA.isBlank()),
            AppTheme.extraColors.inverse,
            AppTheme.extraColors.gray01,
            AppTheme.extraColors.gray03,
            AppTheme.extraColors.gray04,
            AppTheme.extraColors.primary,
            AppTheme.extraColors.red
        )
    }
    // The shared message checks only the three text values, so a missing character marks just its
    // combo box red and shows no message; unlike the other groups, the message appears without
    // animation.
    if (showErrors && (textB == null || textB.isBlank() ||
                textA == null || textA.isBlank() ||
                textC == null || textC.isBlank())
    ) {
        ErrorView(
            errorText = stringResource(R.string.singup_personal_empty),
            errorColor = AppTheme.extraColors.red
        )
    }

}

/**
 * Zone combo box, one wide part-A field, then a divider line, with the same null-or-blank error
 * checks as the other groups.
 */
@Composable
fun OldPlateFields(
    zoneClick: () -> Unit,
    zoneText: String?,
    plateAText: String?,
    plateAChange: (String) -> Unit,
    showErrors: Boolean
) {
    ComboBoxView(
        Modifier.fillMaxWidth(),
        zoneClick,
        zoneText ?: "",
        stringResource(R.string.zone),
        false,
        showErrors && (zoneText == null || zoneText.isBlank()),
        AppTheme.extraColors.inverse,
        AppTheme.extraColors.red,
        AppTheme.extraColors.gray01,
        AppTheme.extraColors.gray03,
        AppTheme.extraColors.gray04
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))
    // Unlike the new type, part A fills the whole width here because there is no Iran-id field
    // beside it.
    PlateTextFieldView(
        plateAText ?: "",
        stringResource(R.string.plate_part_a_free_zone_hint),
        plateAChange,
        KeyboardType.Number,
        Modifier.fillMaxWidth(),
        5,
        showErrors && (plateAText == null || plateAText.isBlank()),
        AppTheme.extraColors.inverse,
        AppTheme.extraColors.gray01,
        AppTheme.extraColors.gray03,
        AppTheme.extraColors.gray04,
        AppTheme.extraColors.primary,
        AppTheme.extraColors.red
    )
    // The background is picked by showErrors alone: the lambdas handed to conditional draw a red
    // line for the error case and gray otherwise, whatever the field values are.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = cab.snapp.driver.auth.R.dimen.small_divider_height))
            .conditional(
                condition = showErrors,
                ifTrue = { background(Color.Red) },
                ifFalse = { background(Color.Gray) }
            )
    )
    // As in the new-type group, the message follows showErrors and does not check whether the
    // fields are filled.
    AnimatedVisibility(visible = showErrors) {
        ErrorView(
            errorText = stringResource(R.string.singup_personal_empty),
            errorColor = AppTheme.extraColors.red
        )
    }
}

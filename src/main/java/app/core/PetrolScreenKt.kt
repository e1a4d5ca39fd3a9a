/*
 * Draws a scrollable form from a list of field models, with one composable for each model subtype:
 * read-only labels, numeric text inputs, picker fields that open a list dialog, date fields that
 * open a date picker, and a submit button. The caller owns which dialog is open, as the list index
 * of the field in showRadioDialog or showDateDialog, and each field compares that value with its
 * own index. Fields ask for a dialog to open or close through callbacks, passing -1 to close it.
 * Edits go back through onValueChange with the field model and its index. A field shows its error
 * styling when its id is in errorStateList.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import cab.snapp.driver.common.R
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

/**
 * Picks a row composable for each entry by its runtime type and passes on only the callbacks and
 * shared dialog state that row needs. Entries of any other type draw nothing but still take their
 * index, so indices always match positions in formDataList.
 */
@Composable
fun FormList(formDataList: List<InputFieldState>,
    terminalNumber: String?,
    showRadioDialog: Int?,
    termsOfVista: String?,
    showDateDialog: Int?,
    isLoading: Boolean?,
    errorStateList: List<String>,
    onValuesChange: (List<InputFieldState>) -> Unit,
    onValueChange: (InputFieldState, Int) -> Unit,
    onShowRadioDialogFunction: (Int) -> Unit,
    onShowDateDialogClick: (Int) -> Unit,
    onListItemClick: (FormPairValue, String) -> Unit,
    onSubmitClick : () -> Unit,
    onShowHelp: (String) -> Unit,
    helpUrl: String
) {

    // The Unit key makes this run once when FormList first enters composition, so the caller gets
    // the starting list before any edit is reported.
    LaunchedEffect(Unit) {
        onValuesChange(formDataList)
    }

    // Keyed on the list, so the duplicate check runs again whenever a list that is not equal to
    // the last one is passed in.
    LaunchedEffect(formDataList) {
        val uniqueList = formDataList.distinctBy { it.id }
        // Fewer entries after distinctBy means at least two fields share an id. For ids a, b, a
        // the unique size is 2 against 3, so a non-fatal error is logged. Nothing else changes and
        // the list is still drawn as given.
        if (uniqueList.size != formDataList.size) {
            CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, DuplicateItemException("Duplicate item in Petrol Unit , PetrolScreen: 561"))
        }
    }

    LazyColumn(modifier = Modifier.fillMaxSize()){
        itemsIndexed(formDataList) { index, item ->
            when (item) {
                is LabelField -> {
                    val title = item.title
                    val text = item.text
                    // The last 14 characters of the serial number are highlighted
                    val start = text?.length?.minus(14) ?: 0
                    // For a 20-character text, start is 6 and end is 20. For null text both are 0.
                    val end = text?.length ?: 0
                    // Only a label with this exact id gets the two-colour text with a clickable
                    // help link. Every other label uses the plain overload with an empty string in
                    // place of null text.
                    if (item.id == "[a-zA-Z0-9]{17}"){
                        val serNum = getAnnotatedStringForSerialNumber(text, start, item, end)
                        ItemLabelField(title, serNum, start, end, onShowHelp, helpUrl)
                    } else {
                        ItemLabelField(item.title, item.text ?: "")
                    }
                }
                is TextFieldModel -> {
                    // The index goes along so the row can report its own position through
                    // onValueChange.
                    ItemTextField(item, index, onValueChange, errorStateList)
                }
                is TextDialogField -> {
                    // Besides the shared dialog index, this row also gets terminalNumber and
                    // termsOfVista, which can replace what it shows for two specific ids.
                    ItemTextDialogField(
                        item,
                        index,
                        terminalNumber,
                        showRadioDialog,
                        termsOfVista,
                        onValueChange,
                        onShowRadioDialogFunction,
                        onListItemClick,
                        errorStateList
                    )
                }
                is DateDialogField -> {
                    // Opening and closing go through onShowDateDialogClick, and the row uses
                    // showDateDialog to decide whether its own picker is visible.
                    ItemDateDialogField(
                        item,
                        index,
                        onShowDateDialogClick,
                        showDateDialog,
                        onValueChange,
                        errorStateList
                    )
                }
                is ButtonField -> {
                    // A null isLoading is passed as is, and the button treats it as not loading.
                    ItemButtonField(item, isLoading, onSubmitClick)
                }
                else -> {}
            }
        }
    }
}

/**
 * Holds the typed text locally and reports each keystroke two ways. The new string goes to the
 * model's callbackOnTextChange, if one is set, and the model with its index goes to onValueChange.
 * onValueChange does not carry the text itself.
 */
@Composable
fun ItemTextField(itemTextField: TextFieldModel, index: Int, onValueChange: (InputFieldState, Int) -> Unit, errorStateList: List<String>) {
    // rememberSaveable keeps the typed text across configuration changes. Because it has no key, a
    // later change to itemTextField.value does not reach what is shown.
    val value = rememberSaveable { mutableStateOf(itemTextField.value) }
    // Recomputed only when the error list or the field id changes, not on every recomposition.
    val isError = remember(errorStateList, itemTextField.id) { errorStateList.contains(itemTextField.id) }

    TextFieldView(
        text = value.value,
        hint = itemTextField.hint.toString(),
        onValueSet = {
            value.value = it
            itemTextField.callbackOnTextChange?.invoke(it)
            onValueChange(itemTextField, index)
        },
        keyboardType = KeyboardType.Number,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.padding_small)),
        isError = isError,
        errorText = itemTextField.error ?: "",
        unfocusedIndicatorColor = AppTheme.extraColors.gray03,
        labelColor = AppTheme.extraColors.gray04,
        errorColor = AppTheme.extraColors.red
    )
}

/**
 * Draws a read-only field that opens a list dialog when tapped. It shows the model's current
 * choice unless one of two outside values replaces it.
 */
@Composable
fun ItemTextDialogField(itemTextDialogField: TextDialogField, index: Int, terminalNumber: String?, showDialog: Int?, termsOfVista: String?, onValueChange: (InputFieldState, Int) -> Unit, onShowRadioDialogFunction: (Int) -> Unit, onListItemClick: (FormPairValue, String) -> Unit, errorStateList: List<String>) {
    // Plain remember is used here, unlike the text and date rows, so this value is rebuilt from
    // the model after a configuration change.
    val value = remember { mutableStateOf(itemTextDialogField.value.value) }
    val isError = remember(errorStateList, itemTextDialogField.id) { errorStateList.contains(itemTextDialogField.id) }
    val colorError = AppTheme.extraColors.red
    // These checks run on every recomposition. For the two listed ids, a non-empty outside value
    // replaces whatever the local state held, and an empty or null one leaves it unchanged.
    if (terminalNumber.orEmpty().isNotEmpty() && itemTextDialogField.id == "driving_validity"){
        value.value = terminalNumber.orEmpty()
    }
    if (termsOfVista.orEmpty().isNotEmpty() && itemTextDialogField.id == "driving_type"){
        value.value = termsOfVista.orEmpty()
    }

    Column(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small))) {
        Row(
            modifier = Modifier.background(AppTheme.extraColors.gray01),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field is disabled, so the keyboard never edits it. Its text changes only through
            // the local state set above.
            TextField(
                value = value.value,
                onValueChange = {
                    value.value = it
                    onValueChange(itemTextDialogField, index)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(dimensionResource(R.dimen.input_height))
                    .clickable {
                        // Only reports this row's index. Whether the dialog actually opens depends
                        // on the caller passing that index back as showDialog.
                        onShowRadioDialogFunction(index)
                    },
                enabled = false,
                textStyle = MaterialTheme.typography.body1,
                placeholder = {
                    Text(
                        text = itemTextDialogField.hint.toString(),
                        color = AppTheme.extraColors.gray05,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    placeholderColor = AppTheme.extraColors.gray05,
                    backgroundColor = AppTheme.extraColors.gray01
                )
            )
            // On error a red error icon replaces the drop-down arrow, so the two are never shown
            // together.
            if (isError) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_filled_24dp),
                    contentDescription = stringResource(R.string.error_icon),
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_medium)),
                    tint = colorError
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_drop_down_24dp),
                    contentDescription = stringResource(cab.snapp.driver.profile.R.string.arrow_drop_down),
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_medium))
                )
            }
        }
        // The divider is given isError together with a red background and an unspecified
        // background.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.small_divider_height))
                .conditional(
                    isError,
                    { background(colorError) },
                    { background(Color.Unspecified) }
                )
        )
        if (isError) {
            Text(
                text = itemTextDialogField.error ?: "",
                color = colorError,
                style = MaterialTheme.typography.caption
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_small)))
        }
    }
    // A null showDialog never matches. Because indices start at 0, the -1 sent on close never
    // matches either.
    if (showDialog != null && showDialog == index) {
        ShowAdapterDialog(
            itemTextDialogField,
            index,
            { city, text ->
                onListItemClick(city, text)
                // Called after onListItemClick, so the caller has already recorded the choice when
                // the change is reported.
                onValueChange(itemTextDialogField, index)
            },
            onShowRadioDialogFunction
        )
    }
}

/**
 * Same layout as the list-dialog row, but a date picker sets the value. The picker's visibility is
 * decided only by whether showDateDialog equals this row's index.
 */
@Composable
fun ItemDateDialogField(
    dateDialogField: DateDialogField,
    index: Int,
    onShowDateDialogClick: (Int) -> Unit,
    showDateDialog: Int?,
    onValueChange: (InputFieldState, Int) -> Unit,
    errorStateList: List<String>
) {
    // The date is saved across configuration changes and, like the text row, is not keyed to later
    // changes in the model.
    val date = rememberSaveable { mutableStateOf(dateDialogField.value) }
    val isError = remember(errorStateList, dateDialogField.id) { errorStateList.contains(dateDialogField.id) }
    val colorError = AppTheme.extraColors.red
    Column {
        Row(
            modifier = Modifier.background(AppTheme.extraColors.gray01),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here the model itself is changed along with the local state, unlike the text row,
            // which leaves the model's value alone.
            TextField(
                value = date.value,
                onValueChange = {
                    date.value = it
                    dateDialogField.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable {
                        // Only asks the caller to set showDateDialog to this index.
                        onShowDateDialogClick(index)
                    },
                enabled = false,
                textStyle = MaterialTheme.typography.body1,
                placeholder = {
                    Text(
                        text = dateDialogField.hint.toString(),
                        color = AppTheme.extraColors.gray05,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1)
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    placeholderColor = AppTheme.extraColors.gray05,
                    backgroundColor = AppTheme.extraColors.gray01
                )
            )
            if (isError) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_filled_24dp),
                    contentDescription = stringResource(R.string.error_icon),
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_medium)),
                    tint = colorError
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_drop_down_24dp),
                    contentDescription = stringResource(cab.snapp.driver.profile.R.string.arrow_drop_down),
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_medium))
                )
            }
        }

        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.small_divider_height))
            .conditional(
                isError,
                { background(colorError) },
                { background(Color.Unspecified) }
            ))
        if (isError) {
            Text(
                text = dateDialogField.error ?: "",
                color = colorError,
                style = MaterialTheme.typography.caption
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))
        }
    }
    // On a chosen date, the local state and the model are updated before onValueChange, so the
    // caller sees the new value. Then -1 is sent to hide the picker. Cancelling only sends -1, so
    // the value stays as it was.
    GregorianDatePicker(
        label = dateDialogField.hint ?: "",
        positiveButtonText = stringResource(id = R.string.accept),
        visible = showDateDialog != null && showDateDialog == index,
        onDateChanged = { selectedDate ->
            date.value = selectedDate
            dateDialogField.value = selectedDate
            onValueChange(dateDialogField, index)
            onShowDateDialogClick(-1)
        },
        onNegativeClick = {
            onShowDateDialogClick(-1)
        }
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))

}

/**
 * Lists the field's current value as the one tappable entry. Closing with the icon sends the
 * model's pair and the tapped text. A swipe closes the dialog without any selection.
 */
@Composable
private fun ShowAdapterDialog(item: TextDialogField, index: Int, onListItemClick: (FormPairValue, String) -> Unit, onShowRadioDialogFunction: (Int) -> Unit) {
    // Starts empty, so closing with the icon before tapping the entry sends an empty string.
    var value by remember {
        mutableStateOf("")
    }

    BalyModalDialog(
        message = item.hint,
        positiveButtonText = stringResource(id = R.string.accept),
        onIconClose = {
            onListItemClick(item.value, value)
        },
        onSwipeDismiss = {
            onShowRadioDialogFunction(-1)
        }
    ) {
        // A tap anywhere on the text stores the whole value string, not just the part that was
        // tapped.
        ClickableText(text = AnnotatedString(item.value.value)) {
            value = item.value.value
        }
    }
}

/**
 * Plain label row: the text takes two thirds of the width and the header the rest.
 */
@Composable
fun ItemLabelField(header: String?, text: CharSequence) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // text arrives as a CharSequence and is turned into a String, so any styling spans on
            // it are dropped.
            Text(
                text = text.toString(),
                modifier = Modifier.weight(2f),
                color = AppTheme.extraColors.gray07,
                style = MaterialTheme.typography.body1
            )
            // When the header is missing or empty, the text is the only weighted child and fills
            // the whole row.
            if (!header.isNullOrEmpty()) {
                Text(
                    text = header,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.extraColors.gray07,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body1
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
    }
}

/**
 * Same layout as the plain label, but the text keeps its colour spans and responds to taps.
 */
@Composable
fun ItemLabelField(header: String?, text: AnnotatedString, start: Int, end: Int, onShowHelp: (String) -> Unit, url: String) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // ClickableText passes the tapped character offset to onClick.
            ClickableText(
                text = text,
                modifier = Modifier.weight(2f),
                style = MaterialTheme.typography.body1,
                onClick = { offset ->
                    if (offset in start..end) {
                        // The range start..end includes end, so for start 6 and end 20 any offset
                        // from 6 to 20 opens the help link. Taps before start do nothing.
                        onShowHelp(url)
                    }
                }
            )
            if (!header.isNullOrEmpty()) {
                Text(
                    text = header,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.extraColors.gray07,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body1
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
    }
}

@Composable
private fun getAnnotatedStringForSerialNumber(text: CharSequence?, start: Int, item: LabelField, end: Int): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = AppTheme.extraColors.gray07,
            )
        ) {
            // A null text becomes an empty first run instead of failing.
            append(text?.subSequence(0, start)?.toString() ?: "")
        }
        withStyle(
            style = SpanStyle(
                color = Color.Blue,
            )
        ) {
            // The blue run is taken from item.text, not from the text parameter. FormList passes
            // item.text as text, so both runs come from the same string.
            append(item.text?.subSequence(start, end)?.toString() ?: "")
        }
    }
}

/**
 * Draws a top divider and a full-width submit button that forwards its click to onSubmitClick.
 */
@Composable
fun ItemButtonField(buttonField: ButtonField, isLoading: Boolean?, onSubmitClick: () -> Unit) {
    // The enabled flag starts true, and nothing in this composable sets it to false.
    val buttonEnabled = remember {
        mutableStateOf(true)
    }

    Column(verticalArrangement = Arrangement.Top) {
        Divider(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.margin_standard))
                .height(dimensionResource(id = R.dimen.divider_height))
                .fillMaxWidth()
                .background(AppTheme.extraColors.gray03)
        )
        Box(modifier = Modifier.fillMaxSize()) {
            // While loading is true the button shows its loading state, and clicks still go only
            // to onSubmitClick.
            VionaButton(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.padding_standard))
                    .height(dimensionResource(id = R.dimen.button_height_default)),
                enabled = buttonEnabled.value,
                loading = isLoading ?: false,
                onClick = {
                    onSubmitClick()
                }
            ) {
                Text(text = buttonField.text.toString())
            }
        }
    }
}

/*
 * Renders an entry field for a 16-character card number as four side-by-side cells of up to four
 * characters each, backed by one invisible BasicTextField whose full text lives in valueState.
 * Each accepted edit picks the cell state to rewrite by its new length. The first cell shows its
 * digits, the second shows two digits and then stars through checkShowNumberOrStar, the third is
 * all stars, and the fourth shows digits. The same edit drives the caller's callbacks at lengths
 * 5, 6 and 16 and when shrinking from 16, using bankInformation from the passed DebitCardUiState.
 * CharView draws each cell from its state string.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation
import kotlinx.coroutines.delay

/**
 * Fallback text for the field when placeholder is null.
 */
const val EMPTY_STRING = ""
/**
 * Mask strings that checkShowNumberOrStar appends, swaps and tests for in the second cell.
 */
const val SINGLE_STAR_MASK = "*"
const val DOUBLE_STAR_MASK = "**"

/**
 * Each edit rewrites only the cell for the new length and clears the cell after it, so the cells
 * follow the text as it grows or shrinks by one character.
 */
@Composable
fun CardNumberView(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = dimensionResource(R.dimen.font_size_medium).value.sp,
    maxLength: Int = 4,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    placeholder: String?,
    completeCardNumber: (completed: Boolean, data: BankInformation?, cardNumber: String) -> Unit,
    disable: () -> Unit,
    showInformationCard: (bankName: String, mustClearData: Boolean) -> Unit,
    state: DebitCardUiState,
    notFountCard: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val mKeyboardController = LocalSoftwareKeyboardController.current
    // Stays true here, so the focus and keyboard request below runs whenever the effect starts.
    val request = remember { mutableStateOf(true) }

    // Keyed on a remembered FocusRequester, so the effect runs once when the view enters
    // composition; the keyboard is shown 100 ms after focus is requested.
    LaunchedEffect(focusRequester) {
        if (request.value) {
            focusRequester.requestFocus()
            delay(100)
            mKeyboardController?.show()
        }
    }

    // Holds the full entered text, starting from the placeholder with the cursor after it; e.g.
    // placeholder "1234" gives selection at 4.
    val valueState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(placeholder ?: EMPTY_STRING, selection = TextRange(placeholder?.length ?: 0))) }

    // Each slot is seeded from the placeholder at its index (0 to 3) and survives configuration
    // changes, as valueState above does.
    @Suppress("UNCHECKED_CAST")
    val firstChar = rememberSaveable { TextSupplier(placeholder, 0)() as MutableState<String> }
    @Suppress("UNCHECKED_CAST")
    val secondChar = rememberSaveable { TextSupplier(placeholder, 1)() as MutableState<String> }
    @Suppress("UNCHECKED_CAST")
    val thirdChar = rememberSaveable { TextSupplier(placeholder, 2)() as MutableState<String> }
    @Suppress("UNCHECKED_CAST")
    val lastChar = rememberSaveable { TextSupplier(placeholder, 3)() as MutableState<String> }

    // Index order here is cell order on screen; the decoration box reads fields[it] for it in 0
    // until maxLength, so maxLength must stay at most 4.
    val fields = listOf(firstChar, secondChar, thirdChar, lastChar)
    // Left-to-right is forced so the first group stays leftmost in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        BasicTextField(
            value = valueState.value,
            onValueChange = { value ->
                if (!value.text.contains("\n") && value.text.length <= 16) {
                    // Emptied text clears the first cell; length 0 matches no branch of the when
                    // below.
                    if (value.text.isEmpty()) fields[0].value = ""
                    when (value.text.length) {
                        in 1..4 -> {
                            // Going from 5 back to 4 characters clears the second cell here.
                            firstChar.value = value.text
                            secondChar.value = ""
                        }
                        in 5..8 -> {
                            // e.g. "123456" shows "56" in the second cell, and a 7th and 8th
                            // character add stars, giving "56**".
                            checkShowNumberOrStar(value, secondChar)
                            // Clears the third cell when the text backs down from 9 to 8
                            // characters.
                            thirdChar.value = ""
                        }
                        in 9..12 -> {
                            // The third group of digits is always masked.
                            thirdChar.value = "*".repeat(value.text.length - 8)
                            lastChar.value = ""
                        }
                        in 13..16 -> lastChar.value = value.text.substring(12, value.text.length)
                    }
                    // Shrinking from a full 16 characters calls disable.
                    if (valueState.value.text.length > value.text.length && valueState.value.text.length == 16) disable()
                    // At 6 characters the prefix is reported; dropping back to 5 reports an empty
                    // prefix.
                    if (value.text.length == 6) showInformationCard(value.text, false)
                    else if (value.text.length == 5) showInformationCard("", false)
                    // Stored only after the disable check above, which compares against the
                    // previous text length.
                    valueState.value = value
                    // A full number without bank information reports not-found before completing.
                    if (value.text.length == 16 && state.bankInformation == null) notFountCard()
                    // completed is true only when bankInformation is present; with none,
                    // notFountCard has already run and this still reports the 16 characters with
                    // null data.
                    if (value.text.length == 16) completeCardNumber(state.bankInformation != null, state.bankInformation, value.text)
                }
            },
            modifier =
            modifier
                .height(height = 50.dp)
                .focusRequester(focusRequester)
                .onFocusEvent {
                    // On focus the cursor goes to the end of the entered number.
                    if (it.isFocused) valueState.value = valueState.value.copy(selection = TextRange(valueState.value.text.length))
                }
                .fillMaxWidth(),
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            // The inner text field is not drawn; each character is shown by its own CharView.
            decorationBox = {
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.focusRequester(focusRequester = focusRequester)) {
                    // Each cell is padded 5 dp on both sides and takes equal width through
                    // weight(1f).
                    repeat(maxLength) {
                        Spacer(modifier = Modifier.width(5.dp))
                        CharView(fields[it].value, fontSize, Modifier.weight(1f))
                        Spacer(modifier = Modifier.width(5.dp))
                    }
                }
            }
        )
    }
}

/**
 * Draws one cell: a gray box rounded at the top, the cell text in bold at its center, and a 1 dp
 * blue underline shown only when the cell has text.
 */
@Composable
private fun CharView(text: String, fontSize: TextUnit, modifier: Modifier) {
    Column(
        modifier
            .size(size = dimensionResource(R.dimen.button_height_large))
            .background(
                color = colorResource(R.color.gray01),
                shape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            modifier.wrapContentSize(align = Alignment.Center),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        if (text.isNotEmpty()) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .height(height = 1.dp),
                color = colorResource(R.color.blue)
            )
        }
    }
}

/**
 * Sets the second cell for text of 5 to 8 characters, keeping only the 5th and 6th characters
 * visible and masking the 7th and 8th. Forward: "123456" gives "56", a 7th character turns "56"
 * into "56*", and an 8th turns "56*" into "56**". Backward: from 8 to 7, "56**" becomes "56*";
 * from 9 to 8 the cell still reads "56**" and is rebuilt from the text.
 */
private fun checkShowNumberOrStar(value: TextFieldValue, state: MutableState<String>) {
    val length = value.text.length
    if (length in 5..6) {
        state.value = value.text.substring(4, value.text.length)
    } else if (length == 7) {
        // A star already present means the text shrank from 8; none means it grew from 6.
        if (state.value.contains(SINGLE_STAR_MASK)) {
            state.value = state.value.replace(DOUBLE_STAR_MASK, SINGLE_STAR_MASK)
        } else {
            state.value = state.value + SINGLE_STAR_MASK
        }
    } else if (length == 8 && value.text.length == 8) {
        // Two stars already present means the text shrank from 9 and the cell is rebuilt from the
        // 5th and 6th characters; otherwise it grew from 7.
        if (state.value.contains(DOUBLE_STAR_MASK)) {
            state.value = value.text.substring(4, 6) + DOUBLE_STAR_MASK
        } else {
            state.value = state.value.replace(SINGLE_STAR_MASK, DOUBLE_STAR_MASK)
        }
    }
}

/*
 * Renders a single-line amount entry field with a clear icon and an underline, built on
 * BasicTextField. The text as typed lives in one remembered TextFieldValue state. Each edit must
 * pass a length check and a digit check before it is stored and handed to onValueSet. The field
 * shows that state passed through convertToArabicNumber and then NumberVisualTransformation, so
 * the stored text and the shown text can differ. The clear icon resets the same state through
 * ClearClickAction, and the divider picks its color from the error argument and from whether the
 * state is empty.
 */
package app.core

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.galdeto.cashadjustment.R
import cab.snapp.snappuikit.R as SnappR
import kotlin.Unit

/**
 * maxLength counts digits plus group separators; with the default Int.MAX_VALUE only the digit
 * check limits input.
 */
@Composable
fun TextFieldView(
  onValueSet: (String) -> Unit,
  keyboardType: KeyboardType = KeyboardType.Text,
  onDoneKeyBoard: () -> Unit,
  maxLength: Int = Int.MAX_VALUE,
  localeProvider: FormatLocaleProvider,
  clearCashClick: () -> Unit,
  error: String? = null,
) {
  val textState =
      remember {
        // Remembered without keys, so it survives recomposition; it starts empty and changes only
        // through onValueChange or the clear icon.
        mutableStateOf(TextFieldValue(AnnotatedString.Builder().apply { append("") }.toAnnotatedString()))
      }
  // Only the displayed copy is converted; the stored text stays as typed, so onValueSet receives
  // unconverted text.
  val convertedText = textState.value.copy(text = textState.value.text.convertToArabicNumber())

  val textStyle =
      MaterialTheme.typography.body1.copy(
          color = colorResource(R.color.gray07),
          fontSize = dimensionResource(SnappR.dimen.text_size_medium).getTextSp(),
      )

  val textFieldModifier =
      Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard))
          .fillMaxWidth()
          .clip(
              RoundedCornerShape(
                  topStart = dimensionResource(R.dimen.button_corner_radius),
                  topEnd = dimensionResource(R.dimen.button_corner_radius),
              )
          )
          .background(colorResource(R.color.gray02))
          .height(dimensionResource(R.dimen.price_container_height))
          .padding(horizontal = dimensionResource(R.dimen.padding_small))
          .focusable()

  // The primary color is used here only as the cursor brush.
  val textFieldColors = SolidColor(MaterialTheme.colors.primary)

  BasicTextField(
      value = convertedText,
      onValueChange = { it ->
        val convertedValue = it.text.convertToArabicNumber()
        // Length limit also counts the group separators added every three digits
        val numberOfDivider = convertedValue.chunked(3).size - 1

        if (it.text.length + numberOfDivider <= maxLength) {
          // An edit with any non-digit is dropped whole and the field keeps its previous value.
          // For example, with maxLength 9, "1234567" gives three chunks and two dividers, and 7 +
          // 2 = 9 is accepted, while an eighth digit gives 8 + 2 = 10 and is rejected. An empty
          // string yields no chunks, a divider count of -1, and passes isDigitsOnly, so deleting
          // the last digit is accepted.
          if (TextUtils.isDigitsOnly(it.text)) {
            // The whole TextFieldValue is stored, selection included, so the cursor follows the
            // edit.
            textState.value = it
            onValueSet(it.text)
          }
        }
      },
      modifier = textFieldModifier,
      textStyle = textStyle,
      keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(onDone = { onDoneKeyBoard() }),
      singleLine = true,
      maxLines = 1,
      visualTransformation = NumberVisualTransformation(localeProvider),
      cursorBrush = textFieldColors,
      decorationBox =
          { innerTextField ->
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
              // Reads the stored state, so the placeholder shows exactly when no digits are held.
              if (textState.value.text.isEmpty()) {
                Text(
                    text = stringResource(R.string.enter_amount),
                    color = colorResource(cab.snapp.snappuikit.R.color.gray05),
                    fontSize = dimensionResource(SnappR.dimen.text_size_large).getTextSp(),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1,
                )
              } else {
                Icon(
                    painter = painterResource(R.drawable.ic_close_circle_fill_24dp),
                    contentDescription = null,
                    modifier =
                        Modifier.clickable(
                            enabled = textState.value.text.isNotEmpty(),
                            onClick =
                                remember(textState, clearCashClick) {
                                  // The keyed remember reuses one action until the state or the
                                  // callback changes. Clearing empties the state directly and
                                  // never calls onValueSet; the caller hears of it only through
                                  // clearCashClick.
                                  ClearClickAction(textState, clearCashClick)
                                },
                        ),
                    tint = colorResource(cab.snapp.snappuikit.R.color.gray05),
                )
              }
            }
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
              // Draws the editable text itself, with the visual transformation applied.
              innerTextField.invoke()
            }
          },
  )

  val dividerModifier =
      Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard))
          .fillMaxWidth()
          .height(dimensionResource(R.dimen.divider_height))
  val dividerColor =
      when {
        // A non-blank error wins over the filled state; a null or empty error counts as none.
        !error.isNullOrEmpty() -> {
          MaterialTheme.colors.error
        }
        textState.value.text.isNotEmpty() -> {
          MaterialTheme.colors.primary
        }
        else -> {
          // An empty field with no error gets an invisible divider.
          Color.Transparent
        }
      }

  Divider(dividerModifier, dividerColor)
}

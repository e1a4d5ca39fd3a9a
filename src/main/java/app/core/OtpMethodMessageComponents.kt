/*
 * Builds the one-time-code message by formatting a phone number into a template, then renders it
 * with tap handling. The number is bolded, and an edit-number phrase is bolded and coloured when
 * it occurs in the result. OtpMethodMessageView creates the styled string and a string annotation
 * over the phrase. MultiStyleText uses the last text layout to map a tap position to a character
 * offset and hands that offset back, where the view checks for the annotation and calls the
 * change-number callback.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.auth.R
import cab.snapp.driver.common.R as CommonR
import java.util.Locale

@Composable
fun MultiStyleText(text: AnnotatedString, onClick: (Int) -> Unit) {
    // Holds the most recent layout so taps can be mapped to characters; it stays null until the
    // first layout, and taps before then are ignored.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        modifier = Modifier.pointerInput(onClick) {
            detectTapGestures {
                // it: Offset
                textLayoutResult.value?.let { layoutResult ->
                    onClick(layoutResult.getOffsetForPosition(it))
                }
            }
        }.fillMaxWidth(),
        color = AppTheme.extraColors.gray07,
        style = MaterialTheme.typography.body1,
        fontSize = getTextSp(dimensionResource(id = CommonR.dimen.body_1_max_text_size)),
        textAlign = TextAlign.Start,
        onTextLayout = { textLayoutResult.value = it },
    )
}

@Composable
fun OtpMethodMessageView(phoneNumber: String, text: String, changeNumberClick: () -> Unit) {
    val localizedNumber = remember(phoneNumber) { phoneNumber.convertNumbersByLocale() }
    // The number is substituted into the template's format placeholder, with the default locale
    // governing formatting.
    val message = String.format(Locale.getDefault(), text, localizedNumber)
    val textSpans = mutableListOf<AnnotatedString.Range<SpanStyle>>()
    val changeNumberText = stringResource(id = R.string.edit_phone_number)
    // indexOf returns -1 when the formatted message lacks the phrase, and then neither the colour
    // span nor the click annotation is added. For example, a 4-character phrase found at index 20
    // gets the range 20 to 24, end exclusive.
    val changeNumberIndex = message.indexOf(changeNumberText)
    if (changeNumberIndex >= 0) {
        textSpans.add(
            AnnotatedString.Range(
                SpanStyle(
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.Bold,
                ),
                changeNumberIndex,
                changeNumberIndex + changeNumberText.length,
            ),
        )
    }
    val phoneNumberIndex = message.indexOf(localizedNumber)
    // The blank check matters because indexOf of an empty string returns 0, which would add a
    // zero-length span at the start; only the first occurrence of the number is bolded.
    if (localizedNumber.isNotBlank() && phoneNumberIndex >= 0) {
        textSpans.add(
            AnnotatedString.Range(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                phoneNumberIndex,
                phoneNumberIndex + localizedNumber.length,
            ),
        )
    }
    val annotatedText = buildAnnotatedString {
        append(AnnotatedString(text = message, spanStyles = textSpans))
        if (changeNumberIndex >= 0) {
            // The tag is the phrase itself, which is what the tap handler compares against.
            this.addStringAnnotation(
                tag = changeNumberText,
                annotation = changeNumberText,
                changeNumberIndex,
                changeNumberIndex + changeNumberText.length,
            )
        }
    }
    MultiStyleText(annotatedText) { offset ->
        annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let {
            if (it.tag == changeNumberText) {
                changeNumberClick()
            }
        }
    }
}

/*
 * Helpers that turn strings into styled Android text and format numbers for display. The Spannable
 * helpers each find one range by regex, placeholder or given indices, then set bold, size, colour,
 * click or image spans on that range. The formatting helpers build a DecimalFormat for the locale
 * and apply a grouping pattern.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

fun String.fromHtml(): Spanned {
    // API 24 and above take the compact mode, which puts single line breaks between block
    // elements; older devices fall back to the legacy one-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String.capitalize(): String {
    // Only the first character changes, so "abc" gives "Abc", while "Abc" and "" come back
    // unchanged.
    return if (this.isEmpty()) "" else {
        val firstChar = this[0]
        if (Character.isUpperCase(firstChar)) this
        else Character.toUpperCase(firstChar)
            .toString() + substring(1)
    }
}

fun Spannable.applyPriceTextCustomStyle(textSizeInPx: Int) {
    // Only the first match is styled, and commas count as part of the number, so "Pay 1,250 now"
    // styles "1,250", the range 4 to 9.
    val priceMatcher = Pattern.compile("(,?\\d+)+").matcher(this)
    if (priceMatcher.find()) {
        this.setSpan(
            StyleSpan(Typeface.BOLD),
            priceMatcher.start(),
            priceMatcher.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The size span is inclusive at both ends, so text inserted at its edges takes the size;
        // the bold span does not.
        this.setSpan(
            AbsoluteSizeSpan(textSizeInPx),
            priceMatcher.start(),
            priceMatcher.end(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}

fun Spannable.applyPointTextCustomStyle(textSizeInPx: Int) {
    val priceMatcher = Pattern.compile("\\d+").matcher(this)
    if (priceMatcher.find()) {
        this.setSpan(
            StyleSpan(Typeface.BOLD),
            priceMatcher.start(),
            priceMatcher.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setSpan(
            AbsoluteSizeSpan(textSizeInPx),
            priceMatcher.start(),
            priceMatcher.end(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}

fun StringBuilder.createClickableSpannable(
    context: Context,
    linkStartIndex: Int,
    linkEndIndex: Int,
    @ColorRes foregroundColor: Int,
    isUnderlined: Boolean = false,
    clickCallback: ((View) -> Unit)
): Spannable {

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            clickCallback.invoke(view)
        }

        // Not calling super skips ClickableSpan's default link colour and forced underline, so the
        // colour comes only from the ForegroundColorSpan set below.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderlined
        }
    }

    // Indices must lie within 0 ≤ start ≤ end ≤ length of this text, or setSpan throws
    // IndexOutOfBoundsException.
    val spannable = SpannableString(this)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, foregroundColor)),
        linkStartIndex,
        linkEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        clickableSpan, linkStartIndex, linkEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

@OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun String?.isNullOrEmpty(): Boolean {
    // It stands in app.core beside its callers, which read the value as non-null when false.
    kotlin.contracts.contract { returns(false) implies (this@isNullOrEmpty != null) }
    // Null is tested first, so isEmpty only runs on a non-null receiver.
    return this == null || this.isEmpty()
}

// ExtensionsKt.kt holds formatDouble(value, locale), which drops the fraction.
fun formatDoubleWithFraction(value: Double, locale: Locale = Locale.US): String {
    val format = NumberFormat.getNumberInstance(locale) as DecimalFormat
    // The pattern keeps at most two fraction digits and drops trailing zeros, so 1234.567 gives
    // "1,234.57" and 1234.0 gives "1,234" in Locale.US.
    format.applyPattern("#,###.##")
    return format.format(value)
}

fun formatInteger(value: Int, locale: Locale = Locale.US): String {
    val decimalFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat

    // The pattern groups by thousands with no fraction, so 1234567 gives "1,234,567".
    decimalFormat.applyPattern("#,###")
    return decimalFormat.format(value)
}

fun formatLong(value: Long, locale: Locale = Locale.US): String {
    val decimalFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat

    decimalFormat.applyPattern("#,###")
    return decimalFormat.format(value)
}

fun injectIconIntoText(
    context: Context?,
    spannable: Spannable,
    placeHolder: String,
    drawableRes: Int
) {
    if (context == null) return
    // Only the first occurrence of the placeholder gets the image span; with a null context or a
    // missing placeholder, the spannable is left as it was.
    val indexStart = spannable.toString().indexOf(placeHolder)
    if (indexStart < 0) return
    // For the placeholder "{icon}" at index 5, the span covers 5 to 11.
    val indexEnd = indexStart + placeHolder.length
    spannable.setSpan(
        CenteredImageSpan(context, drawableRes),
        indexStart,
        indexEnd,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
}

fun String.getOtpFromMessage(): String? {
    // find returns the first run of six digits anywhere in the message, so "Code 482913 sent"
    // gives "482913"; with no such run the result is null.
    val otpMatcher = Pattern.compile("(|^)\\d{6}").matcher(this)
    return if (otpMatcher.find())
        otpMatcher.group(0)
    else
        null
}

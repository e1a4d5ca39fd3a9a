/*
 * Resource lookups and text styling helpers. Extensions on View resolve theme color attributes,
 * colors, strings, string arrays and fonts through the view's context, and most of them return
 * null, an empty string or a caller-supplied fallback when the context or resources come back
 * null. Context and Resources extensions wrap ContextCompat and ResourcesCompat, and color strings
 * are parsed without throwing. The three span builders copy a full string and style only the first
 * occurrence of a substring inside it.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import cab.snapp.extensions.utils.CustomTypefaceSpan

@ColorInt
fun View.getColorAttribute(@AttrRes colorRes: Int): Int? =
    TypedValue().also { context?.theme?.resolveAttribute(colorRes, it, true) }.data

@ColorInt
fun View.getColor(@ColorRes id: Int): Int? = context?.getContextCompatColor(id)

fun View.getString(@StringRes res: Int): String = context?.resources?.getString(res)
        ?: ""

/**
 * The vararg arguments are spread into Resources.getString, so they fill the format placeholders
 * of the string resource in order.
 */
fun View.getString(@StringRes res: Int, vararg formatArgs: Any): String =
    context?.resources?.getString(res, *formatArgs) ?: ""

fun View.getString(@StringRes res: Int, formatArgs: Array<out Any>, fallback: String = ""): String =
    context?.resources?.getString(res, *formatArgs) ?: fallback

fun View.getString(@StringRes res: Int, fallback: String = ""): String =
    context?.resources?.getString(res) ?: fallback

@ColorInt
fun Context.getContextCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * A null or unparseable string yields the fallback, so callers always get a usable color int.
 */
fun String?.toColorOrFallback(@ColorInt fallback: Int): Int = this.toColorOrNull() ?: fallback

fun String?.toColorOrNull(): Int? {
    // Color.parseColor throws IllegalArgumentException on unknown input; the catch turns that into
    // null, and a null receiver skips the parse.
    return try {
        this?.let { Color.parseColor(this) }
    } catch (exception: Exception) {
        null
    }
}

fun View.getStringArray(@ArrayRes res: Int, fallback: Array<String> = arrayOf()): Array<String> = context?.resources?.getStringArray(res) ?: fallback
fun Resources.getDimensionPixelSize(@DimenRes dimenRes: Int): Int? =
    this.getDimensionPixelSize(dimenRes)

fun Context.getDimensionPixelSize(@DimenRes dimenRes: Int): Int? = resources.getDimensionPixelSize(dimenRes)

fun View.getFont(@FontRes fontRes: Int): Typeface? = context.getFont(fontRes)

fun Context.getFont(@FontRes fontRes: Int): Typeface? =
    ResourcesCompat.getFont(this, fontRes)


fun changeColorAndFont(
    fulltext: String,
    subtext: String,
    color: Int,
    font: Typeface?
): Spannable {
    // Only the first match is styled; for "Total 20" with subtext "20", i is 6 and the span covers
    // [6, 8).
    val i = fulltext.indexOf(subtext)
    val str2 = SpannableStringBuilder(fulltext)
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the span.
    str2.setSpan(
        ForegroundColorSpan(color), i, i + subtext.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    str2.setSpan(
        CustomTypefaceSpan("", font), i, i + subtext.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return str2
}

fun changeFontAndSize(
    fulltext: String,
    subtext: String,
    size: Int,
    font: Typeface?
): Spannable {
    val i = fulltext.indexOf(subtext)
    val str2 = SpannableStringBuilder(fulltext)
    // AbsoluteSizeSpan with a single argument reads size as pixels, not sp.
    str2.setSpan(
        AbsoluteSizeSpan(size), i, i + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    str2.setSpan(
        CustomTypefaceSpan("", font), i, i + subtext.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return str2
}

fun changeFontSize(
    fulltext: String,
    subtext: String,
    size: Int
): Spannable {
    val i = fulltext.indexOf(subtext)
    val str2 = SpannableStringBuilder(fulltext)
    str2.setSpan(
        AbsoluteSizeSpan(size), i, i + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return str2
}

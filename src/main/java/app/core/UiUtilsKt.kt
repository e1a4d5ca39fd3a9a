package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import cab.snapp.report.crashlytics.CrashlyticsProviders
import java.util.Locale

/**
 * Returns 0 when the theme does not define the attribute, because 0 is the default passed to
 * getColor.
 */
@ColorInt
fun Context.getColorFromAttribute(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    // With a style resource of 0 ('typedValue.data') the value is taken from the theme.
    val arr = obtainStyledAttributes(typedValue.data, intArrayOf(attrRes))
    // Use the resolved attribute (assuming it's a color)
    val color = arr.getColor(0, 0)
    // Don't forget to recycle the array after use
    arr.recycle()
    return color
}

fun View.hideSoftKeyboard() {
    // Failures are logged as non-fatal to both providers instead of being thrown to the caller.
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (exception: Exception) {
        CrashlyticsDelegate.getCrashlytics().logNonFatalException(
            exception,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase
        )
    }
}

/**
 * This method calculates red, green and blue values of a given color and multiply each part by its constants.
 * @param color color to check if it is dark or light
 * @return true if given color is "LIGHT"
 */
fun isLightColor(@ColorInt color: Int): Boolean {
    val red: Int = Color.red(color)
    val green: Int = Color.green(color)
    val blue: Int = Color.blue(color)
    // Weighted luma with the BT.601 weights. White gives 255 and is light. Pure red gives about 76
    // and is dark. Light means strictly above 186.
    val grey = blue * 0.114 + green * 0.587 + red * 0.299
    return grey > 186
}

fun Activity.setLocale(locale: Locale) {
    val conf = resources.configuration
    val dm = resources.displayMetrics
    val currentVersion = Build.VERSION.SDK_INT
    conf.setLocale(locale)
    // The comparison is strict, so API level N itself takes the updateConfiguration branch.
    if (currentVersion > Build.VERSION_CODES.N) {
        resources.updateConfiguration(createConfigurationContext(conf).resources.configuration, dm)
    } else {
        resources.updateConfiguration(conf, dm)
    }
}


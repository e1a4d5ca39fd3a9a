package app.core

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date strings from the biker order service, read in the form the ride history item expects. */
object DateTimeUtils {

    /**
     * Turns a UTC "yyyy-MM-dd'T'HH:mm:ss..." stamp into local "yyyy-MM-dd HH:mm:ss"; an empty or
     * unreadable stamp is returned as it is.
     */
    fun convertUtcToLocale(date: String): String = try {
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(utc.parse(date.take(19))!!)
    } catch (e: Exception) {
        date
    }
}

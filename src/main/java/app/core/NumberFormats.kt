package app.core

import android.icu.text.MessageFormat
import java.util.Locale

/**
 * ICU message formats for spelled-out numbers (API 24+, as NumberFormatKt checks): an ordinal
 * formatter ("{0,ordinal}") and a spell-out formatter ("{0,spellout}") per locale, made once and
 * kept. Call prepare() before use; format(arrayOf(n)) gives the text.
 */
object NumberFormats {
    private var ordinal: MutableMap<Locale, MessageFormat>? = null
    private var spellout: MutableMap<Locale, MessageFormat>? = null

    @Synchronized
    fun prepare() {
        if (ordinal == null) ordinal = HashMap()
        if (spellout == null) spellout = HashMap()
    }

    @Synchronized
    fun formatterFor(locale: Locale): MessageFormat =
        ordinal!!.getOrPut(locale) { MessageFormat("{0,ordinal}", locale) }

    @Synchronized
    fun spelloutFormatterFor(locale: Locale): MessageFormat =
        spellout!!.getOrPut(locale) { MessageFormat("{0,spellout}", locale) }
}

/*
 * Keeps one Julian day number as its only real state and derives both calendar views from it.
 * Every setter or day step changes jdn and then calls update, which rewrites all six date fields.
 * The companion does the integer arithmetic: Gregorian to and from JDN directly, and Jalali by way
 * of jalCal, which places Farvardin 1 in the matching Gregorian March.
 */
package app.core

import java.util.Calendar

/**
 * A day held in both the Iranian (Jalali) and the Gregorian calendar, as JalaliDateUtilsKt uses it.
 * JalaliDate() is today; JalaliDate(year, month, day) takes a Gregorian date (month 1..12).
 * Dates are shown as "yyyy/MM/dd"; dayOfWeek counts from Monday (0) to Sunday (6), so Friday, the
 * last day of the Iranian week, is 4 (JalaliDateUtilsKt's week ranges rely on that).
 */
class JalaliDate(gregorianYear: Int, gregorianMonth: Int, gregorianDay: Int) {

    constructor() : this(Calendar.getInstance())

    /**
     * Calendar months are zero-based, so one is added to give the 1..12 month the primary
     * constructor expects.
     */
    private constructor(calendar: Calendar) :
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

    /** Julian day number of the held day. */
    private var jdn: Int = gregorianToJdn(gregorianYear, gregorianMonth, gregorianDay)

    /**
     * The init block must stay below these declarations, or their zero initialisers would
     * overwrite the values update has just written.
     */
    var iranianYear: Int = 0
        private set
    var iranianMonth: Int = 0
        private set
    var iranianDay: Int = 0
        private set
    var gregorianYear: Int = 0
        private set
    var gregorianMonth: Int = 0
        private set
    var gregorianDay: Int = 0
        private set

    init {
        update()
    }

    val iranianDate: String get() = format(iranianYear, iranianMonth, iranianDay)

    val gregorianDate: String get() = format(gregorianYear, gregorianMonth, gregorianDay)

    /** 0 = Monday ... 6 = Sunday (JDN 0 was a Monday). */
    val dayOfWeek: Int get() = jdn % 7

    fun setIranianDate(year: Int, month: Int, day: Int) {
        jdn = jalaliToJdn(year, month, day)
        update()
    }

    fun setGregorianDate(year: Int, month: Int, day: Int) {
        jdn = gregorianToJdn(year, month, day)
        update()
    }

    fun previousDay() = previousDay(1)

    fun previousDay(days: Int) {
        jdn -= days
        update()
    }

    fun nextDay() {
        jdn += 1
        update()
    }

    override fun toString(): String = iranianDate

    private fun update() {
        val g = jdnToGregorian(jdn)
        gregorianYear = g[0]; gregorianMonth = g[1]; gregorianDay = g[2]
        val j = jdnToJalali(jdn)
        iranianYear = j[0]; iranianMonth = j[1]; iranianDay = j[2]
    }

    private companion object {
        private val BREAKS = intArrayOf(
            -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178
        )

        /**
         * Locale.US keeps ASCII digits with zero padding, e.g. 1402, 7, 5 gives "1402/07/05".
         */
        fun format(y: Int, m: Int, d: Int) = String.format(java.util.Locale.US, "%04d/%02d/%02d", y, m, d)

        fun gregorianToJdn(gy: Int, gm: Int, gd: Int): Int {
            var d = div((gy + div(gm - 8, 6) + 100100) * 1461, 4) + div(153 * mod(gm + 9, 12) + 2, 5) + gd - 34840408
            d = d - div(div(gy + 100100 + div(gm - 8, 6), 100) * 3, 4) + 752
            return d
        }

        fun jdnToGregorian(jdn: Int): IntArray {
            var j = 4 * jdn + 139361631
            j = j + div(div(4 * jdn + 183187720, 146097) * 3, 4) * 4 - 3908
            val i = div(mod(j, 1461), 4) * 5 + 308
            val gd = div(mod(i, 153), 5) + 1
            val gm = mod(div(i, 153), 12) + 1
            val gy = div(j, 1461) - 100100 + div(8 - gm, 6)
            return intArrayOf(gy, gm, gd)
        }

        /** Returns leap offset, Gregorian year and March day of Farvardin 1 for Jalali year jy. */
        fun jalCal(jy: Int): IntArray {
            val gy = jy + 621
            var leapJ = -14
            var jp = BREAKS[0]
            var jump = 0
            var jm: Int
            var i = 1
            while (true) {
                jm = BREAKS[i]
                jump = jm - jp
                // The loop stops at the first break above jy. By then it has added the leap days
                // of every whole span before it: 8 per full 33 years plus one per 4 years of the
                // remainder.
                if (jy < jm) break
                leapJ = leapJ + div(jump, 33) * 8 + div(mod(jump, 33), 4)
                jp = jm
                i++
                if (i >= BREAKS.size) break
            }
            var n = jy - jp
            leapJ = leapJ + div(n, 33) * 8 + div(mod(n, 33) + 3, 4)
            if (mod(jump, 33) == 4 && jump - n == 4) leapJ += 1
            val leapG = div(gy, 4) - div((div(gy, 100) + 1) * 3, 4) - 150
            val march = 20 + leapJ - leapG
            if (jump - n < 6) n = n - jump + div(jump + 4, 33) * 33
            var leap = mod(mod(n + 1, 33) - 1, 4)
            if (leap == -1) leap = 4
            return intArrayOf(leap, gy, march)
        }

        fun jalaliToJdn(jy: Int, jm: Int, jd: Int): Int {
            val r = jalCal(jy)
            // Adds the days before month jm: 31 for each of the first six months, then 30. E.g. jm
            // = 8 gives 7*31 - 1*1 = 216, which is 6*31 + 30.
            return gregorianToJdn(r[1], 3, r[2]) + (jm - 1) * 31 - div(jm, 7) * (jm - 7) + jd - 1
        }

        fun jdnToJalali(jdn: Int): IntArray {
            val gy = jdnToGregorian(jdn)[0]
            var jy = gy - 621
            val r = jalCal(jy)
            val jdn1f = gregorianToJdn(gy, 3, r[2])
            var k = jdn - jdn1f
            if (k >= 0) {
                // A k from 0 to 185 lies in the six 31-day months, e.g. k = 40 gives month 2, day
                // 10; beyond that, 186 is removed and the 30-day months follow.
                if (k <= 185) return intArrayOf(jy, 1 + div(k, 31), mod(k, 31) + 1)
                k -= 186
            } else {
                // A negative k counts days back from Farvardin 1 of jy. Adding 179 places it in
                // months 7 to 12 of the year before, e.g. k = -1 gives 178, month 12, day 29. A
                // leap value of 1 adds one more day, making it day 30.
                jy -= 1
                k += 179
                if (r[0] == 1) k += 1
            }
            return intArrayOf(jy, 7 + div(k, 30), mod(k, 30) + 1)
        }

        fun div(a: Int, b: Int): Int = a / b

        /**
         * mod matches Kotlin's %, taking the sign of a, e.g. mod(-1, 4) = -1, which is why jalCal
         * turns a leap of -1 into 4.
         */
        fun mod(a: Int, b: Int): Int = a - (a / b) * b
    }
}

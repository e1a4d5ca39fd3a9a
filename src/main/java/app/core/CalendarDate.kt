package app.core

/** The date utilities' name for [JalaliDate] (a day with both its Iranian and Gregorian dates). */
typealias CalendarDate = JalaliDate

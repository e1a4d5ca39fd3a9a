/*
 * Sealed pair of reason payloads: Time carries a time and Days a day count, while the property
 * each one does not override stays null.
 */
package app.core

sealed interface ReasonTimeModel {
    val reasonId: Int
    val days: Long?
        get() = null
    val time: Long?
        get() = null

    data class Time(override val time: Long = 0, override val reasonId: Int = 0) : ReasonTimeModel

    data class Days(override val days: Long = 0, override val reasonId: Int = 0) : ReasonTimeModel
}

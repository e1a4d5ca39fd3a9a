package app.core

data class TimeoutValue(
    /**
     * Timeout in milli second of accept
     */
    val ackMilli: Long,

    /**
     * Timeout in milli second of ringing
     */
    val ringingMilli: Long,

    /**
     * Timeout in milli second of disconnect
     */
    val disconnectMilli: Long,

    /**
     * Timeout in milli second of in call
     */
    val inCallMilli: Long

) {
    /**
     * Zero milliseconds; declared in the body, so it is outside equals and copy.
     */
    internal val none = 0L
}

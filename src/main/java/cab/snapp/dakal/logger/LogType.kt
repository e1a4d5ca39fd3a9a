package cab.snapp.dakal.logger

/**
 * Type of the log
 * @property INPUT_SIGNAL Type for input signal
 * @property OUTPUT_SIGNAL Type for output signal
 * @property UNKNOWN Default and unknown type
 */
enum class LogType {
    /**
     * Written to JSON by name, so renaming a constant changes the TYPE value.
     */
    INPUT_SIGNAL,
    OUTPUT_SIGNAL,
    UNKNOWN
}

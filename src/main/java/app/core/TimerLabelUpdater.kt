/*
 * Formats the boxed minutes and seconds as zero-padded mm:ss into a copied UI state, so 3 and 7
 * give 03:07.
 */
package app.core

class TimerLabelUpdater(
    private val minutes: IntBox,
    private val seconds: IntBox,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind 0 or 1 casts to a phone-number state and any other kind to an IBAN state; a mismatched
     * argument throws ClassCastException. Only kind 1 leaves isCounterActive unchanged.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { val it = arg as EditPhoneNumberUiState; it.copy(counterText = String.format("%02d:%02d", minutes.element, seconds.element), isCounterActive = true) }
        1 -> { val it = arg as EditPhoneNumberUiState; it.copy(counterText = String.format("%02d:%02d", minutes.element, seconds.element)) }
        else -> { val it = arg as IbanUiState; it.copy(counterText = String.format("%02d:%02d", minutes.element, seconds.element), isCounterActive = true) }
    }
}

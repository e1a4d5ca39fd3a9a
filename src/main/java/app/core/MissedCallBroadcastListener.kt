package app.core

/**
 * What OtpRetrieverHandler registers on the router for a code source: source 0 is the SMS
 * retriever (the message text arrives), source 1 a missed call (the caller's number arrives).
 * The code found is handed to the OTP interactor, which fills it in and logs in when complete.
 */
class MissedCallBroadcastListener(
    private val handler: OtpRetrieverHandler,
    private val router: OtpRetrieverController,
    private val source: Int,
) : (String) -> Unit {

    override fun invoke(text: String) {
        val code = if (source == SOURCE_MISSED_CALL) {
            // The code is the tail of the calling number.
            text.filter { it.isDigit() }.takeLast(CODE_LENGTH).takeIf { it.length == CODE_LENGTH }
        } else {
            CODE_IN_SMS.find(text.convertToEnglishNumber())?.value
        } ?: return
        if (source == SOURCE_MISSED_CALL) handler.unregisterMissedCallListener(router)
        router.interactor.setOtp(code)
    }

    companion object {
        const val SOURCE_SMS = 0
        const val SOURCE_MISSED_CALL = 1
        /** The length OtpInteractor takes as a complete code. */
        const val CODE_LENGTH = 6
        private val CODE_IN_SMS = Regex("\\d{4,6}")
    }
}

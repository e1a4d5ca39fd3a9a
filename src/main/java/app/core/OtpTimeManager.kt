package app.core

/**
 * Keeps the last OTP request (phone number, server response and when it was received) in the
 * key-value store, so the code entry screen can be restored while the code is still valid (ttl
 * seconds from the response, 120 when missing).
 */
class OtpTimeManager(private val storage: KeyValueStorage) {

    var phoneNumber: String?
        get() = storage.get<String>(KEY_PHONE)
        private set(value) { storage.put(KEY_PHONE, value) }

    var otpResponse: OtpResponse?
        get() = storage.get<OtpResponse>(KEY_RESPONSE)
        private set(value) { storage.put(KEY_RESPONSE, value) }

    /** Set by waitForChangeNumber: the user left the code screen to enter another number. */
    val isWaitingForChangeNumber: Boolean
        get() = storage.get(KEY_CHANGE_NUMBER, false) == true

    /** When the stored code expires, in epoch milliseconds, or null without a stored request. */
    private val expiresAt: Long?
        get() = storage.get<Long>(KEY_EXPIRES_AT)

    /** Milliseconds left before the stored code expires, or null when none is stored or it expired. */
    val timer: Long?
        get() = expiresAt?.let { it - System.currentTimeMillis() }?.takeIf { it > 0 }

    val hasTime: Boolean
        get() = timer != null

    /** Stores a new request unless the same number already has a response stored. */
    fun resetTimeIfPhoneOrResponseChanged(phone: String, response: OtpResponse) {
        if (phone == phoneNumber && response == otpResponse && hasTime) return
        phoneNumber = phone
        otpResponse = response
        storage.put(KEY_EXPIRES_AT, System.currentTimeMillis() + (response.otpTTL ?: DEFAULT_TTL_SECONDS) * 1000L)
        storage.put(KEY_CHANGE_NUMBER, false)
    }

    fun waitForChangeNumber() {
        storage.put(KEY_CHANGE_NUMBER, true)
    }

    fun deleteAll() {
        listOf(KEY_PHONE, KEY_RESPONSE, KEY_EXPIRES_AT, KEY_CHANGE_NUMBER).forEach { storage.delete(it) }
    }

    private companion object {
        const val KEY_PHONE = "otp_phone_number"
        const val KEY_RESPONSE = "otp_response"
        const val KEY_EXPIRES_AT = "otp_expires_at"
        const val KEY_CHANGE_NUMBER = "otp_waiting_for_change_number"
        const val DEFAULT_TTL_SECONDS = 120
    }
}

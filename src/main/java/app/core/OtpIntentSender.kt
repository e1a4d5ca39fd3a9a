package app.core

/**
 * Starts the WhatsApp OTP hand-shake: asks the installed WhatsApp clients to deliver the code to
 * this app (WhatsAppOtpSender broadcasts the request to each client).
 */
interface OtpIntentSender {
    fun sendOtpIntentToWhatsApp()
}

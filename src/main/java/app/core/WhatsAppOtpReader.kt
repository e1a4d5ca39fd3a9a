package app.core

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import cab.snapp.driver.auth.units.otp.whatsapp.enums.WAClientType
import cab.snapp.driver.whatsapp.utils.exception.InvalidWhatsAppOtpIntentException

/**
 * Reads the code from WhatsApp's one-tap OTP intent (action com.whatsapp.otp.OTP_RETRIEVED) and
 * builds the deep link that hands it to the OTP screen (OtpInteractor.onNewDeepLink).
 */
interface WhatsAppOtpReader {
    /** The code, or null when the intent is not a valid WhatsApp OTP intent. */
    fun getWhatsAppCode(intent: Intent?): String?

    fun createAutoFillDeepLinkIntent(code: String): Intent
}

class WhatsAppOtpReaderImpl : WhatsAppOtpReader {

    override fun getWhatsAppCode(intent: Intent?): String? = try {
        readCode(intent)
    } catch (e: InvalidWhatsAppOtpIntentException) {
        null
    }

    /**
     * WhatsApp puts its own PendingIntent under "_ci_": the code is only trusted when that
     * PendingIntent was created by a known WhatsApp client.
     */
    private fun readCode(intent: Intent?): String {
        if (intent == null) throw InvalidWhatsAppOtpIntentException("No intent")
        @Suppress("DEPRECATION")
        val creator = intent.getParcelableExtra<PendingIntent>(CALLER_INFO_KEY)?.creatorPackage
        if (creator == null || creator !in WAClientType.getPackageNames()) {
            throw InvalidWhatsAppOtpIntentException("Intent is not from WhatsApp: $creator")
        }
        val code = intent.getStringExtra(CODE_KEY)
        if (code.isNullOrBlank()) throw InvalidWhatsAppOtpIntentException("No code in intent")
        return code
    }

    override fun createAutoFillDeepLinkIntent(code: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("$AUTO_FILL_DEEP_LINK$code"))
            // Started from the application context, so it needs a new task.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    companion object {
        const val CALLER_INFO_KEY = "_ci_"
        const val CODE_KEY = "code"
        const val AUTO_FILL_DEEP_LINK = "balybiker://open/whatsappAutoFill?otp="
    }
}

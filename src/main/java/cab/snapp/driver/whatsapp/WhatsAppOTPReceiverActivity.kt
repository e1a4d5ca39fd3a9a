/*
 * Reads a one-time code from the launching intent and, if one is found, launches the auto-fill
 * deep link built from it. It finishes right away either way.
 */
package cab.snapp.driver.whatsapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.WhatsAppOtpReader
import app.core.WhatsAppOtpReaderImpl

/**
 * Activity to receive WhatsApp OTP messages.
 */
class WhatsAppOTPReceiverActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val otpReader: WhatsAppOtpReader = WhatsAppOtpReaderImpl()
        val whatsAppCode = otpReader.getWhatsAppCode(intent)
        if (whatsAppCode != null)
            applicationContext.startActivity(otpReader.createAutoFillDeepLinkIntent(whatsAppCode))
        // Reached whether or not a code was found.
        finish()
    }
}

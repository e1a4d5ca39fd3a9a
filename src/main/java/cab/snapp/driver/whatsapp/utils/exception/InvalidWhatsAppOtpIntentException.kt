/*
 * A Throwable subclass that only carries the message given to its constructor.
 */
package cab.snapp.driver.whatsapp.utils.exception

class InvalidWhatsAppOtpIntentException(message: String) : Throwable(message)

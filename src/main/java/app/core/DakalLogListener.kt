/*
 * Forwards incoming and outgoing signal entries from the Dakal logger to the owner's network
 * monitor, with an arrow showing their direction.
 */
package app.core

import android.util.Log
import cab.snapp.dakal.logger.DakalLog
import cab.snapp.dakal.logger.LogType

internal class DakalLogListener(private val owner: CallSessionController): DakalLogSink {
    override fun log(log: DakalLog) {
        if (log.type in arrayOf(LogType.OUTPUT_SIGNAL, LogType.INPUT_SIGNAL)) {
            // For example, an INPUT_SIGNAL entry is reported as "INPUT_SIGNAL <--", with its JSON
            // as the body.
            owner.networkMonitorReceiver.onEventReceived(
                "${log.type.name} ${if (log.type == LogType.INPUT_SIGNAL) "<--" else "-->"}",
                log.toJsonString()
            )
        }
        if (log.level == Log.ERROR) {
            log.toJsonString()
            log.throwable
        } else {
            log.toJsonString()
        }
    }
}

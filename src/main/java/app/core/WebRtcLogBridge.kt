/*
 * Forwards WebRTC library log messages either to the builder's custom logger or, if none is set,
 * to the app logger by severity.
 */
package app.core

import cab.snapp.dakal.logger.Debug
import cab.snapp.dakal.logger.Error
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.logger.Verbose
import cab.snapp.dakal.logger.Warn
import org.webrtc.Loggable
import org.webrtc.Logging

public class WebRtcLogBridge(public val builder: DakalClientBuilder) : Loggable {
  public override fun onLogMessage(message: String?, severity: Logging.Severity?, tag: String?) {
    // With the tracer flag off, every message is dropped, including those meant for a custom
    // logger.
    if (!builder.webRtcInternalTracer) return
    val it = builder.loggable
    // Without a custom logger, route by severity to the app logger
    if (it == null) {
      when (severity) {
        Logging.Severity.LS_VERBOSE -> {
          Verbose(tag = "WebRTCLogs", message = "$tag $severity $message")
        }
        Logging.Severity.LS_INFO -> {
          Info(tag = "WebRTCLogs", message = "$tag $severity $message")
        }
        Logging.Severity.LS_WARNING -> {
          Warn(tag = "WebRTCLogs", message = "$tag $severity $message")
        }
        Logging.Severity.LS_ERROR -> {
          Error(tag = "WebRTCLogs", message = "$tag $severity $message")
        }
        Logging.Severity.LS_NONE -> {
          // LS_NONE is logged at debug level; a null severity falls to the empty else and is
          // dropped.
          Debug(tag = "WebRTCLogs", message = "$tag $severity $message")
        }
        else -> {
        }
      }
    } else {
      // The custom logger gets no severity, and a null tag or message throws here.
      it.log(tag!!, message!!)
    }
  }
}

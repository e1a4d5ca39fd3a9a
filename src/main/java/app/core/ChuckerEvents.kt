package app.core

import android.util.Log
import com.chuckerteam.chucker.api.ChuckerCollector

/**
 * Records a non-HTTP event (a real-time event, a location report, a driver state) next to the
 * HTTP transactions Chucker collects. Chucker's collector only stores HTTP transactions and
 * errors, so the event goes to the debug log under the tag "ChuckerEvent".
 */
fun ChuckerCollector.onEventReceived(type: String, content: String) {
    Log.d("ChuckerEvent", "$type\n$content")
}

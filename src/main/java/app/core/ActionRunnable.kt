/*
 * Packs one deferred call into a Runnable: the primary constructor stores a target, an argument,
 * an extra value and an integer kind, and run() casts the three values to the types that kind
 * expects and makes the call. Kinds 0 to 15 each have their own branch, and any other kind falls
 * to the video file renderer branch. The secondary constructor builds the token request, kind 6.
 * No work happens until run() is called, and it runs on the calling thread; only kind 6 posts its
 * outcome to a handler.
 */
package app.core

import android.content.Context
import android.content.Intent
import androidx.room.QueryInterceptorDatabase
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.logger.Warn
import cab.snapp.dakal.util.audio.api.AudioMode
import cab.snapp.driver.performancereport.units.detail.DetailView
import cab.snapp.driver.performancereport.units.detail.adapters.DetailChartAdapter
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.a
import com.huawei.hms.aaid.HmsInstanceId
import java.util.concurrent.CountDownLatch
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

/**
 * The meaning of target, arg and extra depends on kind, so the caller must pair each kind with
 * values of exactly the types its branch casts to; a mismatch throws ClassCastException from
 * run().
 */
class ActionRunnable(
    val target: Any?,
    val arg: Any?,
    val kind: Int,
    val extra: Any?,
) : Runnable {

    /** Token request: [extra] receives the token, [arg] the failure. */
    constructor(
        provider: HmsTokenProvider,
        onSuccess: (String?) -> Unit,
        onFailure: (Exception) -> Unit,
    ) : this(provider, onFailure, 6, onSuccess)

    override fun run() {
        // Casts to generic or function types are unchecked at run time, so a wrong lambda or list
        // type fails only where the value is first used.
        when (kind) {
            0 -> {
                val audioManager = target as CallAudioManager
                val device = arg as HeadsetState
                val callback = extra as (Boolean) -> Unit
                // The device counts as connected only if availableDevices contains it at the
                // moment run() executes.
                val connected = device in audioManager.availableDevices

                // There are three outcomes: an unavailable device clears forcedDevice and reports
                // false; an available device in a non-DEFAULT mode is forced and reports the route
                // result; an available device while the mode is DEFAULT changes nothing and the
                // callback is never invoked.
                if (!connected) {
                    Warn("CallAudioManager", "Audio device not available: $device")
                    audioManager.forcedDevice = null
                    callback.invoke(false)
                } else if (audioManager.audioMode != AudioMode.DEFAULT) {
                    Info("CallAudioManager", "User selected device set to: $device")
                    audioManager.forcedDevice = device
                    // The callback receives the Boolean that applyAudioRoute returns for the
                    // current mode, applied without delay.
                    callback.invoke(audioManager.applyAudioRoute(audioManager.audioMode, includeDelay = false))
                }
            }
            1 -> {
                val consumer = target as BiConsumer<String, a>
                consumer.accept(arg as String, extra as a)
            }
            2 -> {
                val view = target as DetailView
                val dataList = arg as ArrayList<DailyReportUiModel>
                val type = extra as DetailChartAdapter.Type
                view.setChartDateRange(dataList, type)
            }
            3 -> {
                val renderer = target as org.webrtc.EglRenderer
                val eglContext = arg as org.webrtc.EglBase.Context
                val configAttributes = extra as IntArray
                EglRenderer.a(renderer, eglContext, configAttributes)
            }
            4 -> {
                val renderer = target as org.webrtc.EglRenderer
                val latch = arg as CountDownLatch
                val listener = extra as EglRenderer.FrameListener
                EglRenderer.b(renderer, latch, listener)
            }
            5 -> {
                val handler = target as IntentHandler
                val intent = arg as Intent
                val taskCompletionSource = extra as TaskCompletionSource<Any?>
                // Because of finally, the task is completed with a null result even when
                // handleIntent throws; that exception still leaves run() afterwards.
                try {
                    handler.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            6 -> {
                val provider = target as HmsTokenProvider
                val onFailure = arg as (Exception) -> Unit
                val onSuccess = extra as (String?) -> Unit
                try {
                    // getToken returns the token directly, so the request runs on the thread that
                    // calls run().
                    val hmsInstance = HmsInstanceId.getInstance(provider.application)
                    val token = hmsInstance.getToken(provider.appToken, "HCM")
                    // Both outcomes are posted to provider.handler, so onSuccess and onFailure run
                    // on that handler's thread, not on the thread that fetched the token.
                    provider.handler.post { onSuccess.invoke(token) }
                } catch (ex: Exception) {
                    provider.handler.post { onFailure.invoke(ex) }
                }
            }
            7 -> {
                val handler = target as ConnectionHandler
                val channelTransport = handler.channelHandle
                val callback = extra as ConnectionCallback
                val packet = arg as DisconnectPacket

                // A disconnect is refused when there is no channel or the handler already has a
                // state; only a null state with a live channel goes ahead.
                if (channelTransport == null || handler.state != null) {
                    callback.onError(notConnected())
                } else {
                    // The state is set before the event is fired, so a second disconnect arriving
                    // meanwhile sees a non-null state and gets the error.
                    handler.state = ConnectionHandler.connecting
                    channelTransport.channel().pipeline().fireUserEventTriggered(ContextFlow(packet, callback))
                }
            }
            8 -> {
                val coordinator = target as SubscriptionCoordinator
                val callback = arg as AsyncResultHandler
                val topic = extra as MqttTopic2

                // The callback is queued only when init() returns true; otherwise nothing is
                // registered and no id is used.
                if (callback.init()) {
                    // Post-increment: if nextId is 5, this entry gets token 5 and nextId becomes
                    // 6, so each queued subscription gets its own id.
                    val token = coordinator.nextId++
                    val blocking = callback as? SingleRequestObserver
                    coordinator.registry.subscribe(topic, token, blocking)
                    val item = LazyItemState(topic, token, callback)
                    coordinator.entries.add(item)
                    // Entries wait in the list; run() is started only when no entry is current, so
                    // a busy coordinator just gets a new entry in its queue.
                    if (coordinator.current == null) {
                        coordinator.current = item
                        coordinator.run()
                    }
                }
            }
            9 -> {
                val coordinator = target as SubscriptionCoordinator
                val operation = arg as ResultSource
                val owner = extra as SourceOwner

                // Same queueing as kind 8, but with no id and no registry call.
                if (operation.init()) {
                    val item = ValueSource(owner, operation)
                    coordinator.entries.add(item)
                    if (coordinator.current == null) {
                        coordinator.current = item
                        coordinator.run()
                    }
                }
            }
            10 -> {
                val database = target as QueryInterceptorDatabase
                val sql = arg as String
                val bindArgs = extra as Array<Any?>
                QueryInterceptorDatabase.g(database, sql, bindArgs)
            }
            11 -> {
                val database = target as QueryInterceptorDatabase
                val query = arg as String
                val bindArgsCopy = extra as ArrayList<Any?>
                QueryInterceptorDatabase.a(database, query, bindArgsCopy)
            }
            12 -> {
                val sessionManager = target as SessionManager
                val context = arg as Context
                val session = extra as PerfSession
                SessionManager.a(sessionManager, context, session)
            }
            13 -> {
                val reporter = target as PerfMetricReporter
                val gaugeMetric = arg as GaugeMetric
                val appState = extra as ApplicationProcessState

                // The builder is handed to report() unbuilt, holding only the gauge metric,
                // together with the app state.
                val report = PerfMetric.newBuilder()
                    .setGaugeMetric(gaugeMetric)

                reporter.report(report, appState)
            }
            14 -> {
                val reporter = target as PerfMetricReporter
                val traceMetric = arg as TraceMetric
                val appState = extra as ApplicationProcessState

                val report = PerfMetric.newBuilder()
                    .setTraceMetric(traceMetric)

                reporter.report(report, appState)
            }
            15 -> {
                val reporter = target as PerfMetricReporter
                val networkMetric = arg as NetworkRequestMetric
                val appState = extra as ApplicationProcessState

                val report = PerfMetric.newBuilder()
                    .setNetworkRequestMetric(networkMetric)

                reporter.report(report, appState)
            }
            else -> {
                val renderer = target as VideoFileRenderer
                val buffer = arg as VideoFrame.I420Buffer
                val frame = extra as VideoFrame
                VideoFileRenderer.a(renderer, buffer, frame)
            }
        }
    }
}

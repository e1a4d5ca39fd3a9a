package app.core

import android.app.Activity
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveDataPublisher
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.PublisherLiveData
import androidx.paging.LivePagedList
import androidx.paging.RxPagedListBuilder
import androidx.room.InvalidationTracker
import cab.snapp.dakal.logger.Info
import cab.snapp.mapmodule.google.ui.GoogleMapView
import cab.snapp.mapmodule.huawei.ui.HuaweiMapView
import cab.snapp.mapmodule.mapbox.ui.MapBoxView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import kotlin.jvm.internal.Ref
import org.webrtc.EglRenderer
import org.webrtc.VideoFrame

// Runnable that performs one of several tasks on [what], selected by [case]
class RunnableDispatcher(val what: Any, val case: Int) : Runnable {
    /**
     * Casts what to the type that the chosen case expects and runs that case's work. A what that
     * does not match its case throws ClassCastException. Any case outside 0 to 28, negative ones
     * included, falls to the last branch. That branch reads what as a Ref.ObjectRef and disposes
     * its element only when the element is non-null.
     */
    override fun run() {
        when (case) {
            0 -> {
                val detector = what as Api23AudioDeviceDetector

                // A wired headset, wired headphones and a USB headset all add the same
                // WiredHeadset value, so a set keeps that state from appearing more than once in
                // what is handed to replaceDevices.
                val devices = HashSet<HeadsetState>()
                // Only output devices are listed, so input devices such as microphones never reach
                // the loop.
                for (deviceInfo in detector.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                    when (deviceInfo.type) {
                        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> devices.add(HeadsetState.Earpiece)
                        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> devices.add(HeadsetState.Speakerphone)
                        AudioDeviceInfo.TYPE_WIRED_HEADSET,
                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                        AudioDeviceInfo.TYPE_USB_HEADSET -> devices.add(HeadsetState.WiredHeadset)
                        // Only Bluetooth SCO devices become wireless headsets, and each carries
                        // its product name as text. Any other Bluetooth type hits else and is left
                        // out.
                        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                            val name = deviceInfo.productName.toString()
                            devices.add(HeadsetState.WirelessHeadset(name))
                        }

                        else -> Unit
                    }
                }

                // The device set is replaced before updateAudioRoute runs, so routing is worked
                // out from the devices just found rather than the earlier ones.
                detector.callAudioManager.replaceDevices(devices)
                Info("API23AudioDeviceDetecto", " Available audio devices: $devices")

                detector.callAudioManager.updateAudioRoute()
            }
            // Cases 1 to 3 pass what, cast to the class named, to that class's static helper.
            1 -> ActivityCompat.a(what as Activity)
            2 -> AndroidComposeView.d(what as AndroidComposeView)
            3 -> AndroidComposeViewAccessibilityDelegateCompat.b(what as AndroidComposeViewAccessibilityDelegateCompat)
            4 -> {
                val trace = what as AppStartTrace

                // The whole app-start metric starts at f and runs to i. The three subtraces below
                // chain f to g, g to h and h to i, so together they cover the same span end to
                // end. For example, with f, g, h and i at 0, 120, 200 and 350 micros, the total is
                // 350 and the subtraces are 120, 80 and 150.
                val appStartBuilder = TraceMetric.newBuilder()
                    .setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.f.micros)
                    .setDurationUs(trace.f.getDurationMicros(trace.i))
                // The capacity of 3 matches the three subtraces added below.
                val subtraces = ArrayList<TraceMetric>(3)

                val onCreateBuilder = TraceMetric.newBuilder()
                onCreateBuilder.setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.f.micros)
                    .setDurationUs(trace.f.getDurationMicros(trace.g))
                subtraces.add(onCreateBuilder.build())

                val onStartBuilder = TraceMetric.newBuilder()
                onStartBuilder.setName(Constants.TraceNames.ON_START_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.g.micros)
                    .setDurationUs(trace.g.getDurationMicros(trace.h))
                subtraces.add(onStartBuilder.build())

                val onResumeBuilder = TraceMetric.newBuilder()
                onResumeBuilder.setName(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.h.micros)
                    .setDurationUs(trace.h.getDurationMicros(trace.i))
                subtraces.add(onResumeBuilder.build())

                // The subtraces and the perf session built from j are attached before the metric
                // is built, because the built metric is what gets logged.
                appStartBuilder.addAllSubtraces(subtraces).addPerfSessions(trace.j.build())
                val appStartTrace = appStartBuilder.build()
                // The app-start metric is always logged with the FOREGROUND_BACKGROUND process
                // state.
                val applicationProcessState = ApplicationProcessState.FOREGROUND_BACKGROUND
                trace.b.log(appStartTrace, applicationProcessState)
            }
            // refreshAudioDeviceDetector
            5 -> {
                val callAudioManager = what as CallAudioManager

                val audioManager = callAudioManager.audioManager
                // When there is no audio manager, the whole refresh is skipped and the current
                // detector and router stay as they are.
                if (audioManager != null) {
                    // The old detector is stopped before it is replaced, so two detectors are
                    // never running at once for the same call audio manager.
                    val previousDetector = callAudioManager.audioDeviceDetector
                    if (previousDetector != null) {
                        previousDetector.stop()
                    }

                    val audioDeviceDetector = Api23AudioDeviceDetector(audioManager, callAudioManager)

                    // The new detector is stored before start() is called, so callAudioManager
                    // already holds it by the time it starts.
                    callAudioManager.audioDeviceDetector = audioDeviceDetector
                    audioDeviceDetector.start()

                    // The router is also rebuilt on every refresh, with callAudioManager passed in
                    // two argument positions.
                    callAudioManager.audioDeviceRouter = AudioDeviceRoute(audioManager, callAudioManager, callAudioManager)
                }
            }
            6 -> Carousel.a(what as Carousel)
            7 -> CarouselLayoutManager.a(what as CarouselLayoutManager)
            8 -> (what as ComponentActivity).invalidateMenu()
            9 -> ComponentDialog.a(what as ComponentDialog)
            10 -> {
                val retriever = what as TokenRetriever
                // The failure listener is attached to the task that continueWithTask returns, so
                // it sees the result of the whole chain of getToken and then TokenContinuation,
                // not just getToken.
                retriever.provider.tokenSource.getToken().continueWithTask(TokenContinuation(retriever.provider)).addOnFailureListener(TokenFailureListener(retriever))
            }
            11 -> EglRenderer.f(what as EglRenderer)
            12 -> (what as com.google.firebase.installations.a).b(false)
            13 -> (what as Disposable).dispose()
            14 -> FullyDrawnReporter.a(what as FullyDrawnReporter)
            15 -> {
                val pointerCountThreshold = 1
                val googleMapView = what as GoogleMapView
                // With a threshold of 1, scrolling is turned back on only when at most one pointer
                // is down. A count of 2 from a two-finger gesture leaves the setting as it is.
                if (googleMapView.touchPointerCount <= pointerCountThreshold) {
                    // When the map or its settings are null, nothing is changed.
                    val googleMapUiSettings = googleMapView.googleMap?.uiSettings
                    if (googleMapUiSettings != null) {
                        googleMapUiSettings.isScrollGesturesEnabled = true
                    }
                }
            }
            16 -> {
                val pointerCountThreshold = 1
                val huaweiMapView = what as HuaweiMapView
                // The same one-pointer rule as the Google map case, applied to the Huawei map.
                if (huaweiMapView.touchPointerCount <= pointerCountThreshold) {
                    val huaweiMapUiSettings = huaweiMapView.huaweiMap?.uiSettings
                    if (huaweiMapUiSettings != null) {
                        huaweiMapUiSettings.isScrollGesturesEnabled = true
                    }
                }
            }
            17 -> InvalidationTracker.a(what as InvalidationTracker)
            18 -> (what as VideoFrame.I420Buffer).release()
            19 -> LiveDataPublisher.LiveDataSubscription.a(what as LiveDataPublisher.LiveDataSubscription)
            20 -> LivePagedList.a(what as LivePagedList)
            21 -> {
                val pointerCountThreshold = 1
                val mapBoxView = what as MapBoxView
                if (mapBoxView.touchPointerCount <= pointerCountThreshold) {
                    // The safe calls skip the assignment whenever the map or its settings are
                    // null, with the same one-pointer rule as the other map views.
                    mapBoxView.mapboxMap?.uiSettings?.isScrollGesturesEnabled = true
                }
            }
            22 -> MaterialTimePicker.a(what as MaterialTimePicker)
            // Case 23 runs the subscriber's pending drain, if there is one, on whatever thread
            // runs this runnable.
            23 -> (what as DrainingSubscriber)._drainIfPending()
            24 -> (what as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            25 -> ProcessLifecycleOwner.a(what as ProcessLifecycleOwner)
            // Unlike the other cases, what here is the Throwable itself, not the subscriber.
            26 -> PublisherLiveData.LiveDataSubscriber.a(what as Throwable)
            27 -> RippleHostView.a(what as RippleHostView)
            28 -> RxPagedListBuilder.PagingObservableOnSubscribe.a(what as RxPagedListBuilder.PagingObservableOnSubscribe)
            else -> (what as Ref.ObjectRef<DisposableResource?>).element?.dispose()
        }
    }
}

/*
 * Dependency contract for the call feature: it exposes audio, sound and proximity handling, the
 * call repository and config, ride state, networking, the Android context, and flows for in-call
 * events and navigation.
 */
package app.core;

import android.content.Context;

import cab.snapp.call.units.call.Navigate;
import cab.snapp.call.units.call.model.local.CallConfigEntity;
import kotlinx.coroutines.flow.FlowCollector;

public interface CallComponent {
    CallAudioHandler callAudioDeviceHandler();

    FlowCollector<? super InCallState> callBridgeEventCollector();

    Provider2<CallConfigEntity> callConfigProvider();

    CallRepository callRepository();

    Context context();

    DakalClient dakal();

    SharedEventFlow<Navigate> navigationFlow();

    ServiceBuilder networkServiceBuilder();

    ProximityManager proximityManagerProvider();

    Provider2<RideStateEntity> rideStateProvider();

    CallSoundManager soundManagerProvider();
}

/*
 * Thin layer over CallRepository that exposes passenger data, missed-call state and the call
 * session id, plus a one-time setup of the DakalClient. initDakal reads the call config and
 * heliograph topic from their providers, turns them into ICE server entries, timeouts and topics,
 * and stores the built client in the dakal field. getDakal must only be called after initDakal has
 * run, or it throws. The missed-call methods forward straight to the repository, and two of them
 * are suspending calls that take a Continuation.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.call.units.call.model.local.CallConfigEntity;
import cab.snapp.call.units.call.model.local.HeliographTopicEntity;
import cab.snapp.call.units.call.model.local.ICEServers;
import cab.snapp.dakal.logger.LoggingManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chuckerteam.chucker.api.ChuckerCollector;
import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CallSessionController extends BaseDataProvider {
    public static final int $stable = 8;
    public final Provider<DakalClientBuilder> dakalBuilderProvider;
    public final Provider2<CallConfigEntity> dakalConfigProvider;
    public final CallRepository callRepository;
    public final ChuckerCollector networkMonitorReceiver;
    public final Provider2<HeliographTopicEntity> heliographTopicProvider;
    public final Provider2<RideStateEntity> rideStateProvider;
    /**
     * Set once by initDakal and never cleared in this class; read it through getDakal.
     */
    public DakalClient dakal;

    @Inject
    public CallSessionController(Provider<DakalClientBuilder> dakalBuilderProvider, Provider2<CallConfigEntity> dakalConfigProvider, CallRepository callRepository, ChuckerCollector networkMonitorReceiver, Provider2<HeliographTopicEntity> heliographTopicProvider, Provider2<RideStateEntity> rideStateProvider) {
        Intrinsics.checkNotNullParameter(dakalBuilderProvider, "dakalBuilderProvider");
        Intrinsics.checkNotNullParameter(dakalConfigProvider, "dakalConfigProvider");
        Intrinsics.checkNotNullParameter(callRepository, "callRepository");
        Intrinsics.checkNotNullParameter(networkMonitorReceiver, "networkMonitorReceiver");
        Intrinsics.checkNotNullParameter(heliographTopicProvider, "heliographTopicProvider");
        Intrinsics.checkNotNullParameter(rideStateProvider, "rideStateProvider");
        this.dakalBuilderProvider = dakalBuilderProvider;
        this.dakalConfigProvider = dakalConfigProvider;
        this.callRepository = callRepository;
        this.networkMonitorReceiver = networkMonitorReceiver;
        this.heliographTopicProvider = heliographTopicProvider;
        this.rideStateProvider = rideStateProvider;
    }

    public final PassengerDataEntity getPassenger() {
        return this.callRepository.getPassenger();
    }

    public final Object getMissedCallRequest(String str, Continuation<? super MissedCallResponse> continuation2) {
        return this.callRepository.getMissedCalls(str, continuation2);
    }

    public final RideStateEntity rideState() {
        return this.rideStateProvider.provide();
    }

    /**
     * When initDakal has not run yet, throwUninitializedPropertyAccessException throws, so the
     * trailing return null is never reached.
     */
    public final DakalClient getDakal() {
        DakalClient dakalClient = this.dakal;
        if (dakalClient != null) {
            return dakalClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dakal");
        return null;
    }

    public final Object seenMissedCalls(String str, Continuation<? super Unit> continuation2) {
        Object objSeenMissedCalls = this.callRepository.seenMissedCalls(str, continuation2);
        // When the repository call suspends, the COROUTINE_SUSPENDED marker is passed through so
        // the caller suspends too; any other result is replaced by Unit because the value is not
        // needed.
        return objSeenMissedCalls == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objSeenMissedCalls : Unit.INSTANCE;
    }

    public final void setMissedCall(boolean z) {
        this.callRepository.setMissedCall(z);
    }

    public final boolean hadMissedCall() {
        return this.callRepository.hadMissedCall();
    }

    public final int getMissedCallsCount() {
        return this.callRepository.getMissedCallsCount();
    }

    public final boolean updateMissedCallsCount(int i) {
        return this.callRepository.updateMissedCallsCount(i);
    }

    public final boolean updateCallSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return this.callRepository.updateCallSessionId(sessionId);
    }

    public final void initDakal(ThrowableCallback throwDakalException) {
        Intrinsics.checkNotNullParameter(throwDakalException, "throwDakalException");
        // Repeated calls keep the first client and return here before the logger is added, so
        // DakalLogListener is registered only once.
        if (this.dakal != null) {
            return;
        }
        LoggingManager.Companion.getInstance().addLogger(new DakalLogListener(this));
        DakalClientBuilder dakalClientBuilderRequestPermissionHandler = this.dakalBuilderProvider.get().requestPermissionHandler(permission -> {
            // Nothing to do here: the call screens ask for the audio permissions themselves.
        });
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Exceptions left uncaught inside the client's coroutines reach throwDakalException
        // through CallbackExceptionHandler.
        DakalClientBuilder dakalClientBuilderUncaughtExceptionHandler = dakalClientBuilderRequestPermissionHandler.uncaughtExceptionHandler(new CallbackExceptionHandler(key, throwDakalException));
        CallConfigEntity callConfigEntityProvide = this.dakalConfigProvider.provide();
        HeliographTopicEntity heliographTopicEntityProvide = this.heliographTopicProvider.provide();
        // With no config, or a config whose ICE server list is null, the server list ends up
        // empty.
        Iterable iceServers = callConfigEntityProvide != null ? callConfigEntityProvide.getIceServers() : null;
        String str = "";
        List list;
        if (iceServers != null) {
            Object obj;
            // Only the first entry of type stun and the first of type turn are used; later entries
            // of those types, and entries of any other type, are ignored.
            Iterator it = iceServers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((ICEServers) obj).getType(), "stun")) {
                    break;
                }
            }
            ICEServers iCEServers = (ICEServers) obj;
            Object obj2;
            Iterator it2 = iceServers.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it2.next();
                if (Intrinsics.areEqual(((ICEServers) obj2).getType(), "turn")) {
                    break;
                }
            }
            ICEServers iCEServers2 = (ICEServers) obj2;
            ArrayList arrayList = new ArrayList();
            // Each server URL is built as type, a colon, then url; for example type stun and url
            // host:3478 give stun:host:3478.
            arrayList.add(new IceServerConfig.Stun((iCEServers != null ? iCEServers.getType() : null) + ":" + (iCEServers != null ? iCEServers.getUrl() : null)));
            String strConcat3 = (iCEServers2 != null ? iCEServers2.getType() : null) + ":" + (iCEServers2 != null ? iCEServers2.getUrl() : null);
            String username = iCEServers2 != null ? iCEServers2.getUsername() : null;
            // TURN credentials that are missing become empty strings.
            if (username == null) {
                username = "";
            }
            String password = iCEServers2 != null ? iCEServers2.getPassword() : null;
            arrayList.add(new IceServerConfig.Turn(strConcat3, username, password != null ? password : ""));
            list = arrayList;
        } else {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        Integer ackTimeout = callConfigEntityProvide != null ? callConfigEntityProvide.getAckTimeout() : null;
        Integer ringingTimeout = callConfigEntityProvide != null ? callConfigEntityProvide.getRingingTimeout() : null;
        Integer disconnectTimeout = callConfigEntityProvide != null ? callConfigEntityProvide.getDisconnectTimeout() : null;
        Integer inCallTimeout = callConfigEntityProvide != null ? callConfigEntityProvide.getInCallTimeout() : null;
        // Each missing timeout becomes 0, and every value is widened to long; for example, an
        // ackTimeout of 5000 gives 5000L.
        TimeoutValue timeoutValue = new TimeoutValue(ackTimeout != null ? ackTimeout.intValue() : 0L, ringingTimeout != null ? ringingTimeout.intValue() : 0L, disconnectTimeout != null ? disconnectTimeout.intValue() : 0L, inCallTimeout != null ? inCallTimeout.intValue() : 0L);
        String receiveTopic = heliographTopicEntityProvide != null ? heliographTopicEntityProvide.getReceiveTopic() : null;
        // Missing topics fall back to empty strings; str keeps its empty default when there is no
        // general topic.
        if (receiveTopic == null) {
            receiveTopic = "";
        }
        String generalTopic;
        if (heliographTopicEntityProvide != null && (generalTopic = heliographTopicEntityProvide.getGeneralTopic()) != null) {
            str = generalTopic;
        }
        // Builds the client with WebRTC internal tracing turned on and stores it, so any later
        // initDakal call returns early.
        this.dakal = dakalClientBuilderUncaughtExceptionHandler.config(new DakalConfig(list, receiveTopic, str, timeoutValue)).enableWebRtcInternalTracer(true).build();
    }
}

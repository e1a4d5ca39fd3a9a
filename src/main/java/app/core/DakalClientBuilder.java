package app.core;

import android.content.Context;

import cab.snapp.dakal.model.LogLevel;
import cab.snapp.dakal.util.connectivity.ConnectivityObserver;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.webrtc.Logging;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Builder for creating an instance of [DakalClient].
 *
 * All configurations should be set using the Builder instance and the methods provided by it, before
 * the Builder attempts to create the DakalClient instance.
 *
 * Adding [SignallingAdapter] is mandatory.
 * Adding [DakalConfig] is mandatory.
 * Setting a [PermissionRequester] is mandatory.
 * Setting an uncaught [CoroutineExceptionHandler] is mandatory.
 * In case you don't set a [SignalSerializer], DakalClient would be by default using a [SignalSerializerDeserializer].
 */
public final class DakalClientBuilder {
    public static final Companion Companion = new Companion(null);
    public SignallingAdapter signallingAdapter;
    public boolean webRtcInternalTracer;
    public SignalSerializer serializer;
    public final Context appContext;
    public Logger4 loggable;
    public Logging.Severity logSeverity;
    public DakalConfig config;
    public PermissionRequester permissionHandler;
    public CoroutineExceptionHandler exceptionHandler;

    public DakalClientBuilder(Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.appContext = application;
        // Verbose is the default until injectLogger sets a level.
        this.logSeverity = Logging.Severity.LS_VERBOSE;
        // The default serializer is used unless serializerDeserializer replaces it.
        this.serializer = new SignalSerializerDeserializer(new com.google.gson.Gson(), CoroutineDispatchers.Default.INSTANCE);
    }

    /**
     * Throws if the exception handler, signalling adapter, config or permission handler is unset.
     * They are checked in that order, so only the first one missing is reported. Each call creates
     * a new set of managers.
     */
    public final DakalClient build() {
        CoroutineDispatchers.Default dispatchers = CoroutineDispatchers.Default.INSTANCE;
        CoroutineExceptionHandler exceptionHandler = this.exceptionHandler;
        DakalConfig timeoutConfig = null;
        if (exceptionHandler == null) {
            // This call always throws, so the null assignment below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("uncaughtExceptionHandler");
            exceptionHandler = null;
        }
        // One scope provider is shared by signalling, the timeout handler and the client, so all
        // of them use the same exception handler.
        ScopeProvider.DefaultScopeProvider scopeProvider = new ScopeProvider.DefaultScopeProvider(dispatchers, exceptionHandler);
        SignallingAdapter signallingAdapter = this.signallingAdapter;
        if (signallingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signallingAdapter");
            signallingAdapter = null;
        }
        SignalSerializer serializer = this.serializer;
        kotlinx.coroutines.CoroutineScope dakalScope = scopeProvider.getDakal();
        DakalConfig signallingConfig = this.config;
        if (signallingConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            signallingConfig = null;
        }
        SignallingManagerImpl signallingManager = new SignallingManagerImpl(signallingAdapter, serializer, dakalScope, signallingConfig);
        // Signalling, WebRTC and timeouts all read the same config object.
        DakalConfig webRtcConfig = this.config;
        if (webRtcConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            webRtcConfig = null;
        }
        // Read at build time, so the last call to enableWebRtcInternalTracer or injectLogger wins.
        boolean internalTracerEnabled = this.webRtcInternalTracer;
        // Pairs a log bridge built on this builder with the severity in effect when build runs.
        Pair logSeverity = kotlin.TuplesKt.to(new WebRtcLogBridge(this), this.logSeverity);
        Context appContext = this.appContext;
        WebRTCManagerImpl webRTCManager = new WebRTCManagerImpl(appContext, webRtcConfig, internalTracerEnabled, logSeverity);
        PermissionRequester permissionHandler = this.permissionHandler;
        if (permissionHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionRequestHandler");
            permissionHandler = null;
        }
        AudioPermissionRequester audioPermissionRequester = new AudioPermissionRequester(appContext, permissionHandler);
        CallStateStore.CallStateStoreImpl callStateStore = new CallStateStore.CallStateStoreImpl();
        // Obtained through getInstance with the application context, not constructed directly.
        ConnectivityObserver connectivityObserver = ConnectivityObserver.Companion.getInstance(appContext);
        DakalConfig currentConfig = this.config;
        if (currentConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
        } else {
            timeoutConfig = currentConfig;
        }
        TimeoutValue timeouts = timeoutConfig.getTimeouts();
        TimeoutHandler timeoutHandler = new TimeoutHandlerImpl(timeouts, scopeProvider);
        return new DakalImpl(callStateStore, webRTCManager, signallingManager, connectivityObserver, audioPermissionRequester, timeoutHandler, scopeProvider);
    }

    public final DakalClientBuilder config(DakalConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        return this;
    }

    /**
     * injectLogger also sets this flag to true. Calling this method with false afterwards turns
     * tracing off again.
     */
    public final DakalClientBuilder enableWebRtcInternalTracer(boolean shouldTrace) {
        this.webRtcInternalTracer = shouldTrace;
        return this;
    }

    /**
     * Injects a logger to gather logs from [DakalClient] at the given level.
     *
     * This also enables the WebRTC internal tracer.
     */
    public final DakalClientBuilder injectLogger(LogLevel level, Logger4 loggable) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(loggable, "loggable");
        // Overrides any earlier enableWebRtcInternalTracer(false).
        this.webRtcInternalTracer = true;
        this.loggable = loggable;
        this.logSeverity = LogLevelMapper.asSeverity(level);
        return this;
    }

    /**
     * This Client has a dependency on [PermissionRequester] which **must be set** using this method.
     */
    public final DakalClientBuilder requestPermissionHandler(PermissionRequester handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.permissionHandler = handler;
        return this;
    }

    /**
     * Sets the serializer-deserializer instance.
     *
     * This field is optional and is by default set to SignalSerializerDeserializer
     */
    public final DakalClientBuilder serializerDeserializer(SignalSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        return this;
    }

    /**
     * Sets the [SignallingAdapter] instance. Setting it is mandatory.
     */
    public final DakalClientBuilder signallingAdapter(SignallingAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.signallingAdapter = adapter;
        return this;
    }

    /**
     * Explicitly setting a coroutine exception handler is mandatory.
     */
    public final DakalClientBuilder uncaughtExceptionHandler(CoroutineExceptionHandler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.exceptionHandler = handler;
        return this;
    }

    /**
     * Holds no members; it only exists as the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}

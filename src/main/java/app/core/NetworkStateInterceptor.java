/*
 * OkHttp interceptor that publishes connectivity and rate-limit state to a BehaviorRelay while
 * passing each request on. Before a call, it checks the device's connection and emits CONNECTED or
 * DISCONNECTED, but only when that differs from the relay's current value. The request is sent in
 * both cases. An IOException is logged as a non-fatal error at ERROR level and then rethrown, and
 * an HTTP 429 response also emits ErrorTooManyRequest.
 */
package app.core;

import android.net.ConnectivityManager;

import cab.snapp.driver.network.models.NetworkState;
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateInterceptor implements Interceptor {
    /**
     * Receives non-fatal network exceptions from intercept.
     */
    public final CrashLogger providerCrashlytics;
    public final ConnectivityManager connectivityManager;
    public final BehaviorRelay<NetworkState> connectivitySubject;

    public NetworkStateInterceptor(ConnectivityManager connectivityManager, BehaviorRelay<NetworkState> connectivitySubject, CrashLogger providerCrashlytics) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(connectivitySubject, "connectivitySubject");
        Intrinsics.checkNotNullParameter(providerCrashlytics, "providerCrashlytics");
        this.connectivityManager = connectivityManager;
        this.connectivitySubject = connectivitySubject;
        this.providerCrashlytics = providerCrashlytics;
    }

    public CrashLogger getProviderCrashlytics() {
        return providerCrashlytics;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        if (ConnectivityChecker.isConnected(this.connectivityManager)) {
            // Comparing with the current value prevents repeated identical emissions on every
            // request. The relay's value is null before its first emission, so the first call
            // always emits a state.
            if (this.connectivitySubject.getValue() != NetworkState.CONNECTED.INSTANCE) {
                this.connectivitySubject.accept(NetworkState.CONNECTED.INSTANCE);
            }
        } else if (this.connectivitySubject.getValue() != NetworkState.DISCONNECTED.INSTANCE) {
            this.connectivitySubject.accept(NetworkState.DISCONNECTED.INSTANCE);
        }

        Response response=null;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            // Logged before rethrowing, so the caller still sees the original exception.
            providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e);
            throw e;
        }

        if (response == null) {
            response = chain.proceed(chain.request());
        }
        // Example: a 429 with the message "Too Many Requests" emits ErrorTooManyRequest("Too Many
        // Requests", null), and the response is still returned to the caller unchanged.
        if (response.code() == 429) {
            this.connectivitySubject.accept(new NetworkState.ErrorTooManyRequest(response.message(), null));
        }

        return response;
    }
}

/*
 * OkHttp interceptor that rebuilds each outgoing request with an added jaeger-debug-id header,
 * holding the absolute value of a random long, before passing it down the chain.
 */
package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class JaegerDebugInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Random random = Random.Default;
        long debugId = random.nextLong();
        // addHeader appends to any existing header of the same name rather than replacing it.
        request = builder.addHeader("jaeger-debug-id", String.valueOf(Math.abs(debugId))).build();
        return chain.proceed(request);
    }
}

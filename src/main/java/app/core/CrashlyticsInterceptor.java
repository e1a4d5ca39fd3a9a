/*
 * Passes each request on unchanged and, when the response body is a JSON object, reports the
 * request URL and the full body to the crash logger at NETWORK level under the tag "Network". The
 * body is read through a clone of the buffered source, so inspecting it leaves its bytes in place.
 * Any failure while reading, parsing or logging is swallowed. The response is then rebuilt around
 * a fresh in-memory body with the same bytes and content type.
 */
package app.core;

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public final class CrashlyticsInterceptor implements Interceptor {

    public final CrashLogger providerCrashlytics;

    @Inject
    public CrashlyticsInterceptor(CrashLogger providerCrashlytics) {
        Intrinsics.checkNotNullParameter(providerCrashlytics, "providerCrashlytics");
        this.providerCrashlytics = providerCrashlytics;
    }

    public final CrashLogger getProviderCrashlytics() {
        return providerCrashlytics;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // Buffers the whole body, so the clone below sees every byte and not just what was
                // read so far.
                source.request(Long.MAX_VALUE); // Read the entire stream
                Buffer buffer = source.getBuffer();

                MediaType mediaType = responseBody.contentType();
                // A content type without a charset parameter, such as application/json, falls back
                // to UTF-8. Only a missing content type leaves charset null, which skips logging.
                Charset charset = mediaType != null ? mediaType.charset(Charset.forName("UTF-8")) : null;

                if (charset != null) {
                    // Read a clone of the buffer to avoid changing the original stream
                    String bodyString = buffer.clone().readString(charset);
                    JsonElement jsonElement = JsonParser.parseString(bodyString);
                    // JSON arrays or primitives, such as [1,2] or "ok", are not logged. Text that
                    // is not JSON throws here and lands in the catch below.
                    JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;

                    if (jsonObject != null) {
                        providerCrashlytics.logExceptionMessage(CrashlyticsLevel.NETWORK, new CrashlyticsLog(
                                MapsKt.mapOf(
                                        TuplesKt.to("URL", String.valueOf(request.url())),
                                        TuplesKt.to("Response", String.valueOf(jsonObject))
                                ),
                                "Network"
                        ));
                    }
                }
            }
        } catch (Exception e) {
            // Reporting is best-effort; the response is passed on regardless
        }

        // bytes() consumes and closes the original body, so the response is rebuilt with a new
        // body holding the same bytes; no body becomes an empty body.
        byte[] responseBodyContent = response.body() != null ? response.body().bytes() : new byte[0];
        // Keeping the original content type lets later consumers still decode the body with the
        // right charset.
        ResponseBody newResponseBody = ResponseBody.Companion.create(responseBodyContent, response.body() != null ? response.body().contentType() : null);
        return response.newBuilder().body(newResponseBody).build();
    }

}

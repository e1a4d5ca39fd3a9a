/*
 * Executes OkHttp Request objects through a Cronet engine and blocks the caller until a Response
 * arrives. The engine is built lazily from HttpClientConfig on the first execute. Each request
 * borrows direct byte buffers from a shared pool through a reference-counted holder. Request
 * bodies are fully buffered before upload and headers are copied one by one. A 401 reply goes to
 * the TokenAuthenticator, and its replacement request, if any, is executed recursively.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.chromium.net.CronetEngine;
import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import okio.Buffer;

public final class CronetHttpClient implements RequestExecutor {

    public final HttpClientConfig cronetConfig;
    public final Executor executor;
    public final TokenAuthenticator tokenAuthenticator;
    public final Lazy<CronetEngine> engine;
    public final ObjectPool<ByteBuffer> byteBufferPool;

    public CronetHttpClient(HttpClientConfig cronetConfig, TokenAuthenticator tokenAuthenticator) {
        // Each client created through this constructor gets its own new single-thread executor.
        // That executor runs the Cronet callbacks and the upload reads.
        this(cronetConfig, Executors.newSingleThreadExecutor(), tokenAuthenticator);
    }

    public CronetHttpClient(HttpClientConfig cronetConfig,
                            Executor executor, TokenAuthenticator tokenAuthenticator) {
        // The pool defaults to DirectBufferPool(10, 8192). Pass a pool explicitly through the
        // four-argument constructor to change it.
        this(cronetConfig, executor, tokenAuthenticator, new DirectBufferPool(10, 8192));
    }

    public CronetHttpClient(HttpClientConfig cronetConfig,
                            Executor executor, TokenAuthenticator tokenAuthenticator,
                            ObjectPool<ByteBuffer> byteBufferPool) {
        this.cronetConfig = cronetConfig;
        this.executor = executor;
        this.tokenAuthenticator = tokenAuthenticator;
        this.byteBufferPool = byteBufferPool;

        // Building the engine is deferred until the first execute. LazyKt.lazy without a mode
        // argument is synchronized, so concurrent first calls still build only one engine.
        this.engine = LazyKt.lazy(new Function0<CronetEngine>() {
            @Override
            public CronetEngine invoke() {
                CronetEngine.Builder engineBuilder = new CronetEngine.Builder(cronetConfig.getContext())
                        .enableBrotli(true)
                        .enableHttp2(cronetConfig.getEnableHttp2())
                        .enableQuic(cronetConfig.getEnableQuic());


                final HttpClientConfig.QuicHint quicHint = cronetConfig.getQuicHint();
                if (quicHint != null) {
                    // The hint's single port is passed as both the port and the alternate port.
                    engineBuilder.addQuicHint(quicHint.getHost(), quicHint.getPort(), quicHint.getPort());
                }

                final String storagePath = cronetConfig.getStoragePath();
                if (storagePath != null) {
                    engineBuilder.setStoragePath(storagePath);
                }

                final HttpClientConfig.CacheConfig cacheConfig = cronetConfig.getCacheConfig();
                if (cacheConfig != null) {
                    // The HTTP cache is enabled only when a cache config is present. Its mode's
                    // raw value and its maximum size are passed to Cronet as they are.
                    engineBuilder.enableHttpCache(cacheConfig.getMode().getRawValue(),
                            cacheConfig.getMaxSize());
                }

                return engineBuilder.build();
            }
        });
    }

    @Override
    public Response execute(Request request) throws IOException {
        final Request requestToExecute = request;
        final Executor clientExecutor = executor;

        // A new holder is made per call over the shared pool. Its release runs after a successful
        // wait and again in finally, so release must tolerate being called twice.
        final RefCountedHolder<ByteBuffer> byteBufferHolder = new RefCountedHolder<>(byteBufferPool);
        try {
            CronetResponseCallback callback = new CronetResponseCallback(requestToExecute, byteBufferHolder);
            final UrlRequest.Builder builder = engine.getValue().newUrlRequestBuilder(
                    requestToExecute.url().toString(), callback, clientExecutor);

            final RequestBody requestBody = requestToExecute.body();
            if (requestBody != null) {
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    builder.addHeader("Content-Type", contentType.toString());
                }

                // The whole body is written into an in-memory okio Buffer and then copied into a
                // byte array. The upload provider serves that array on the client executor.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                builder.setUploadDataProvider(UploadDataProviders.create(buffer.readByteArray()), clientExecutor);
            }

            builder.setHttpMethod(requestToExecute.method());
            final Headers okHttpHeaders = requestToExecute.headers();
            final int headerCount = okHttpHeaders.size();
            for (int i = 0; i < headerCount; ++i) {
                builder.addHeader(okHttpHeaders.name(i), okHttpHeaders.value(i));
            }

            final UrlRequest urlRequest = builder.build();
            urlRequest.start();

            final Response response;
            try {
                // Blocks until the callback finishes, bounded by the configured response timeout.
                // If the wait throws anything, the Cronet request is cancelled before the
                // throwable is rethrown.
                response = callback.waitForDone(cronetConfig.getResponseTimeoutInMs());
            } catch (final Throwable e) {
                urlRequest.cancel();
                throw e;
            }
            byteBufferHolder.release();

            // Check if we need to authenticate
            if (!response.isSuccessful() && response.code() == 401) {
                // Only a 401 that the authenticator answers with a non-null request is retried.
                // The retry goes through execute again, with a new holder and callback, so a
                // second 401 triggers another authentication round.
                Request newRequest = tokenAuthenticator.authenticate(this, response);
                if (newRequest != null) {
                    return execute(newRequest);
                }
            }

            // Reached by successful replies, other failures, and a 401 for which the authenticator
            // returned null.
            return response;
        } finally {
            byteBufferHolder.release();
        }
    }
}

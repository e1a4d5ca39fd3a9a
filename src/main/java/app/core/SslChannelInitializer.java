/*
 * Adds TLS handling to a channel pipeline for the client's current server address. The SslContext
 * is built from ClientSslConfig only when ClientConfig2 has none cached, and it is then stored
 * there for reuse. A failure while building the context or handler goes to onError and leaves the
 * pipeline unchanged. Handshake results are handled by an SslClientAdapter placed directly after
 * the "ssl" handler.
 */
package app.core;

import java.net.InetSocketAddress;
import java.util.List;

import java9.util.function.Consumer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLParameters;

public final class SslChannelInitializer {

    private SslChannelInitializer() {
    }

    public static void initChannel(Channel2 channel, ClientConfig2 clientConfig, ClientSslConfig sslConfig,
                                   Consumer<Channel2> onSuccess, BiConsumerAction<Channel2, Throwable> onError) {
        InetSocketAddress address = clientConfig.getCurrentTransportConfig().getServerAddress();
        io.netty.handler.ssl.SslHandler sslHandler;
        try {
            io.netty.handler.ssl.SslContext sslContext = clientConfig.getCurrentSslContext();
            // The context is built and cached only when no cached one exists; otherwise the cached
            // one is used as is.
            if (sslContext == null) {

                List rawProtocols = sslConfig.getRawProtocols();
                // A null protocol list is passed on as null, leaving the protocols to the
                // builder's defaults, and cipher suites are filtered through CipherSuiteFilter2.
                sslContext =  SslContextFactory.forClient().trustManager(sslConfig.getRawTrustManagerFactory()).keyManager(sslConfig.getRawKeyManagerFactory()).protocols(rawProtocols == null ? null : (String[]) rawProtocols.toArray(new String[0])).ciphers(sslConfig.getRawCipherSuites(), CipherSuiteFilter2.INSTANCE).build();

                clientConfig.setCurrentSslContext(sslContext);
            }

            // Host and port are given to the engine, so the handshake targets the configured
            // server.
            sslHandler = sslContext.newHandler(channel.alloc(), address.getHostString(), address.getPort());
        } catch (Throwable e) {
            onError.accept(channel, e);
            return;
        }

        sslHandler.setHandshakeTimeoutMillis(sslConfig.getHandshakeTimeoutMs());
        HostnameVerifier hostnameVerification = sslConfig.getRawHostnameVerifier();
        // With no custom verifier, the engine's parameters are changed by
        // LocaleCompat.applyHostnameVerification and then written back, so the change reaches the
        // engine.
        if (hostnameVerification == null) {
            SSLParameters sslParameters = sslHandler.engine().getSSLParameters();
            LocaleCompat.applyHostnameVerification(sslParameters);
            sslHandler.engine().setSSLParameters(sslParameters);

        }

        // The verifier may be null here, and the adapter receives it exactly as it is.
        SslClientAdapter sslHandlerAdapter = new SslClientAdapter(sslHandler, address.getHostString(), hostnameVerification, onSuccess, onError);
        // The adapter is added after "ssl", so it sits behind the SSL handler in the pipeline.
        channel.pipeline().addLast("ssl", sslHandler).addLast("ssl.adapter", sslHandlerAdapter);
    }
}

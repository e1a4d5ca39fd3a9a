/*
 * Fluent builder contract for TLS settings in which each setter returns B, the implementing
 * builder type, so calls chain without casts. The handshake timeout takes an amount plus its
 * TimeUnit.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

public interface TlsConfigBuilder<B extends TlsConfigBuilder<B>>{

	B keyManagerFactory(KeyManagerFactory keyManagerFactory);

	B trustManagerFactory(TrustManagerFactory trustManagerFactory);

	B protocols(Collection<String> protocols);

	B cipherSuites(Collection<String> cipherSuites);

	B hostnameVerifier(HostnameVerifier hostnameVerifier);

	B handshakeTimeout(long timeout, TimeUnit timeUnit);
}

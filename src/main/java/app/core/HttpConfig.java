/*
 * Holds HTTP client settings as immutable values and exposes each one through the matching
 * HttpClientConfig getter: a Context, QUIC and HTTP/2 switches, a QUIC hint, a storage path, cache
 * settings and a response timeout. The nested QuicHintSettings (host and port) and CacheSettings
 * (mode and maximum size) supply the QuicHint and CacheConfig values that the outer class stores.
 */
package app.core;

import android.content.Context;

import app.galdeto.network.okhttp.interceptors.config.HttpCacheMode;
import kotlin.jvm.internal.Intrinsics;

public final class HttpConfig implements HttpClientConfig {

	public final Context context;
	public final boolean enableQuic;
	public final QuicHint quicHint;
	public final boolean enableHttp2;
	public final String storagePath;
	public final CacheConfig cacheConfig;
	/**
	 * Stored as given in milliseconds with no range check, so zero or negative values pass through
	 * to readers unchanged.
	 */
	public final long responseTimeoutInMs;

	public HttpConfig(
			Context context,
			boolean enableQuic,
			QuicHint quicHint,
			boolean enableHttp2,
			String storagePath,
			CacheConfig cacheConfig,
			long responseTimeoutInMs
	) {
		// Only context is null-checked and throws NullPointerException here; quicHint, storagePath
		// and cacheConfig are accepted as null, so code reading them through the getters must
		// allow for that.
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		this.enableQuic = enableQuic;
		this.quicHint = quicHint;
		this.enableHttp2 = enableHttp2;
		this.storagePath = storagePath;
		this.cacheConfig = cacheConfig;
		this.responseTimeoutInMs = responseTimeoutInMs;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public boolean getEnableQuic() {
		return enableQuic;
	}

	@Override
	public QuicHint getQuicHint() {
		return quicHint;
	}

	@Override
	public boolean getEnableHttp2() {
		return enableHttp2;
	}

	@Override
	public String getStoragePath() {
		return storagePath;
	}

	@Override
	public CacheConfig getCacheConfig() {
		return cacheConfig;
	}

	@Override
	public long getResponseTimeoutInMs() {
		return responseTimeoutInMs;
	}

	public static final class QuicHintSettings implements QuicHint {

		public final String host;
		public final int port;

		public QuicHintSettings(String host, int port) {
			// host must be non-null, but port is stored unchecked, so any int value is accepted.
			Intrinsics.checkNotNullParameter(host, "host");
			this.host = host;
			this.port = port;
		}

		@Override
		public String getHost() {
			return host;
		}

		@Override
		public int getPort() {
			return port;
		}
	}

	public static final class CacheSettings implements CacheConfig {

		public final HttpCacheMode mode;
		public final long maxSize;

		public CacheSettings(HttpCacheMode mode, long maxSize) {
			// mode is required, while maxSize is stored without any bounds check.
			Intrinsics.checkNotNullParameter(mode, "mode");
			this.mode = mode;
			this.maxSize = maxSize;
		}

		@Override
		public HttpCacheMode getMode() {
			return mode;
		}

		@Override
		public long getMaxSize() {
			return maxSize;
		}
	}
}

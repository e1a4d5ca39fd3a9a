/*
 * Describes HTTP client settings: context, QUIC use with a host and port hint, HTTP/2, cache mode
 * and size, storage path and response timeout. A Builder collects these and produces an
 * HttpConfig. Its setters return the builder for chaining, and build() fills in defaults for
 * anything left unset.
 */
package app.core;

import android.content.Context;

import app.galdeto.network.okhttp.interceptors.config.HttpCacheMode;
import kotlin.jvm.internal.Intrinsics;

public interface HttpClientConfig {

	Context getContext();

	CacheConfig getCacheConfig();

	QuicHint getQuicHint();

	boolean getEnableQuic();

	boolean getEnableHttp2();

	String getStoragePath();

	long getResponseTimeoutInMs();

	interface QuicHint {

		int getPort();

		String getHost();
	}

	interface CacheConfig {

		HttpCacheMode getMode();

		long getMaxSize();
	}

	final class Builder {

		public final Context context;
		public String quicHost;
		public Integer quicPort;
		public HttpCacheMode cacheMode;
		public Long cacheSize;
		public boolean enableQuic;
		public boolean enableHttp2;
		public String storagePath;
		public long responseTimeoutMs;

		public Builder(final Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			this.context = context;

			// The response timeout defaults to 5 seconds unless responseTimeout is called.
			this.responseTimeoutMs = 5_000L;
		}

		public Builder storagePath(final String path) {
			Intrinsics.checkNotNullParameter(path, "path");
			this.storagePath = path;
			return this;
		}

		public HttpClientConfig build() {
			// No QUIC hint is built unless quicHint has set a host, so enableQuic on its own
			// leaves the hint null.
			final HttpConfig.QuicHintSettings hint = null != quicHost ? new HttpConfig.QuicHintSettings(
				null == quicHost ? "" : quicHost,
				null != quicPort ? quicPort : 0
			) : null;
			// Cache settings likewise stay null until setCache is called; the 10_485_760 byte (10
			// MiB) size applies only when cacheSize is null.
			final HttpConfig.CacheSettings cache = null != cacheMode ? new HttpConfig.CacheSettings(
				cacheMode,
				null != cacheSize ? cacheSize : 10_485_760L
			) : null;
			return new HttpConfig(
				context,
				enableQuic,
				hint,
				enableHttp2,
				null == storagePath ? "" : storagePath,
				cache,
				responseTimeoutMs
			);
		}

		public Builder enableQuic() {
			enableQuic = true;
			return this;
		}

		public Builder enableHttp2() {
			enableHttp2 = true;
			return this;
		}

		public Builder quicHint(final String host, final int port) {
			Intrinsics.checkNotNullParameter(host, "host");
			this.quicHost = host;
			this.quicPort = port;

			return this;
		}

		public Builder setCache(final HttpCacheMode mode, final long size) {
			Intrinsics.checkNotNullParameter(mode, "mode");
			this.cacheMode = mode;
			this.cacheSize = size;
			return this;
		}

		public Builder responseTimeout(final long millis) {
			// Rejects negative values as well as zero, so -1 throws IllegalArgumentException just
			// as 0 does.
			if(0 >= millis) throw new IllegalArgumentException("response timeout cannot be zero");
			this.responseTimeoutMs = millis;
			return this;
		}
	}
}

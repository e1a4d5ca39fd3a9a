/*
 * Immutable value holding a cache's current and maximum size in bytes. It is built through a
 * mutable Builder whose fields start at zero. The two getters carry protobuf field tags 1 and 2,
 * so a protobuf encoder can serialize both values.
 */
package app.core;

import com.google.firebase.encoders.proto.Protobuf;

public final class CacheSettings {
    /**
     * Shared instance built from an untouched Builder, so both sizes are 0. getDefaultInstance
     * returns this same object on every call.
     */
    public static final CacheSettings DEFAULT_INSTANCE = newBuilder().build();
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public static final class Builder {
        public long currentCacheSizeBytes = 0;
        public long maxCacheSizeBytes = 0;

        public final CacheSettings build() {
            return new CacheSettings(this.currentCacheSizeBytes, this.maxCacheSizeBytes);
        }

        /**
         * Setters return the builder itself so calls chain; for example,
         * newBuilder().setMaxCacheSizeBytes(1024).build() gives current 0 and max 1024.
         */
        public final Builder setCurrentCacheSizeBytes(long j) {
            this.currentCacheSizeBytes = j;
            return this;
        }

        public final Builder setMaxCacheSizeBytes(long j) {
            this.maxCacheSizeBytes = j;
            return this;
        }
    }

    /**
     * Takes the current size first, then the maximum, and stores both as given with no range
     * checks.
     */
    public CacheSettings(long j, long j2) {
        this.currentCacheSizeBytes = j;
        this.maxCacheSizeBytes = j2;
    }

    public static CacheSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Protobuf(tag = 1)
    public final long getCurrentCacheSizeBytes() {
        return this.currentCacheSizeBytes;
    }

    @Protobuf(tag = 2)
    public final long getMaxCacheSizeBytes() {
        return this.maxCacheSizeBytes;
    }
}

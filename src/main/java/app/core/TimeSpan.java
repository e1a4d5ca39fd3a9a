/*
 * Holds a start and an end time in milliseconds, and the getters carry protobuf field tags 1 and
 * 2. Instances come from Builder, whose fields default to 0, and the constructor accepts any pair,
 * including an end before the start.
 */
package app.core;

import com.google.firebase.encoders.proto.Protobuf;

public final class TimeSpan {
    /**
     * Built at class load from an untouched builder, so the span runs from 0 to 0.
     */
    public static final TimeSpan defaultInstance = newBuilder().build();
    public final long endMs;
    public final long startMs;

    public static final class Builder {
        public long endMs = 0;
        public long startMs = 0;

        public TimeSpan build() {
            return new TimeSpan(this.startMs, this.endMs);
        }

        /**
         * The setters return the builder so calls can be chained, for example
         * newBuilder().setStartMs(5).setEndMs(9).build().
         */
        public Builder setStartMs(long startMs) {
            this.startMs = startMs;
            return this;
        }

        public Builder setEndMs(long endMs) {
            this.endMs = endMs;
            return this;
        }
    }

    public static TimeSpan getDefaultInstance() {
        return defaultInstance;
    }

    public TimeSpan(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Protobuf(tag = 1)
    public long getStartMs() {
        return this.startMs;
    }

    @Protobuf(tag = 2)
    public long getEndMs() {
        return this.endMs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}

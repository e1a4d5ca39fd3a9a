/*
 * Holds a post-ride feedback time-to-live and moves it to and from a config store under the
 * post_ride_page_ttl key. Reading calls readInt with a default of 120 and also falls back to 120
 * on a null result. store writes the value back under the same key, so it can be read again later.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PostRideFeedbackConfig implements ConfigStorable {
    public static final int $stable = 0;
    public static final int DEFAULT_TIMER_DURATION_SECONDS = 120;
    public static final String POST_RIDE_FEED_BACK_PAGE_TTL = "post_ride_page_ttl";
    public static final Companion Companion = new Companion(null);
    public final int postRideFeedbackTtl;

    public PostRideFeedbackConfig() {
        // Goes through the mask constructor with bit 1 set, so the TTL here becomes 0, not the 120
        // used when reading from a store.
        this(0, 1, null);
    }

    public final int getPostRideFeedbackTtl() {
        return this.postRideFeedbackTtl;
    }

    @Override
    public void store(ConfigStoreApi configStoreApi) {
        Intrinsics.checkNotNullParameter(configStoreApi, "configStoreApi");
        configStoreApi.write(POST_RIDE_FEED_BACK_PAGE_TTL, this.postRideFeedbackTtl);
    }

    public PostRideFeedbackConfig(int ttl) {
        this.postRideFeedbackTtl = ttl;
    }

    public PostRideFeedbackConfig(int ttl, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects the default: mask 1 gives a ttl of 0 whatever was passed, while
        // mask 0 with ttl 30 keeps 30.
        this((mask & 1) != 0 ? 0 : ttl);
    }

    public PostRideFeedbackConfig(ConfigStoreApi configStoreApi) {
        this(readPostRideFeedbackTtl(configStoreApi));
    }

    // Reads the stored TTL, falling back to the default when absent.
    private static int readPostRideFeedbackTtl(ConfigStoreApi configStoreApi) {
        Intrinsics.checkNotNullParameter(configStoreApi, "configStoreApi");
        Integer readInt = configStoreApi.readInt(POST_RIDE_FEED_BACK_PAGE_TTL, DEFAULT_TIMER_DURATION_SECONDS);
        return readInt != null ? readInt.intValue() : DEFAULT_TIMER_DURATION_SECONDS;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

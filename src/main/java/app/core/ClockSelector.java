/*
 * Sentry date provider that chooses its clock once in the constructor and forwards each now() to
 * it.
 */
package app.core;

import io.sentry.SentryDate;
import io.sentry.SentryDateProvider;
import io.sentry.SentryInstantDateProvider;
import io.sentry.SentryNanotimeDateProvider;
import io.sentry.util.Platform;

public final class ClockSelector implements SentryDateProvider {
    public final SentryDateProvider clock;

    public ClockSelector() {
        SentryDateProvider clock2;
        // The Instant-based provider is used only on a JVM at Java 9 or later; any other platform
        // or an older JVM gets the nanotime provider.
        if (Platform.isJvm() && Platform.isJavaNinePlus()) {
            clock2 = new SentryInstantDateProvider();
        } else {
            clock2 = new SentryNanotimeDateProvider();
        }
        this.clock = clock2;
    }

    @Override
    public SentryDate now() {
        return this.clock.now();
    }
}

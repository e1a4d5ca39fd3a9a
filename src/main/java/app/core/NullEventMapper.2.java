/*
 * Supplies a shared one-argument Kotlin function that rejects null input and returns null for any
 * event data; SentryModule uses it as the default mapper.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default event mapper of {@link SentryModule}; maps every event to null.
 */
public final class NullEventMapper extends Lambda implements Function1<AnalyticsEvent.EventData<?>, Object> {
    public static final NullEventMapper INSTANCE = new NullEventMapper();

    public NullEventMapper() {
        super(1);
    }

    @Override
    public final Void invoke(final AnalyticsEvent.EventData<?> eventData) {
        // Throws if the argument is null, naming the parameter "it" in the message.
        Intrinsics.checkNotNullParameter(eventData, "it");
        return null;
    }
}

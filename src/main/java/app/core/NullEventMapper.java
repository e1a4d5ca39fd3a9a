/*
 * A single shared Function1 instance. The typed invoke rejects a null event through
 * checkNotNullParameter and otherwise returns null. The Object bridge casts to EventData and
 * delegates, so a non-EventData argument throws ClassCastException.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default event mapper: maps every event to no screen name.
public final class NullEventMapper extends Lambda implements Function1 {
    public static final NullEventMapper INSTANCE = new NullEventMapper();

    public NullEventMapper() {
        super(1);
    }

    public final Void invoke(AnalyticsEvent2.EventData<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }

    @Override
    public Object invoke(Object event) {
        return invoke((AnalyticsEvent2.EventData) event);
    }
}

package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class controls the logic for sending analytics events to all registered event senders
 *
 * analyticsSet holds all the registered event senders,
 * so we can iterate over them and call their sendEvent function
 */
public final class AnalyticsManager implements AnalyticsRegistry, Analytics2 {

    /**
     * Keeps registration order, so senders receive each event in the order they were registered.
     */
    public final LinkedHashSet<AnalyticsSender> analyticsSet = new LinkedHashSet<AnalyticsSender>();

    /**
     * Register given [AnalyticsSender] to analytics and keep a reference to use in [sendEvent].
     * If same type [AnalyticsSender] already registered throws exception.
     * If there is no [AnalyticsSender] registered before calling this method [sendEvent] will not send anything.
     */
    @Override
    public void registerAnalytics(AnalyticsSender analytics) {
        try {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Iterable registered = (Iterable) this.analyticsSet;
            Class keyClass = analytics.getClass();
            // filterIsInstance matches subclasses too. A sender whose class extends an already
            // registered sender's class is refused as well.
            if (!CollectionsKt.filterIsInstance(registered, keyClass).isEmpty()) {
                throw new IllegalStateException(analytics.getClass() + " is already registered.");
            }

            this.analyticsSet.add(analytics);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Send a [AnalyticsEvent2] to every registered analytics that supports the given event.
     * In debug mode, if one of [AnalyticsSender] doesn't support the given [AnalyticsEvent2] it throws an exception.
     */
    @Override
    public void sendEvent(AnalyticsEvent2 event) {
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            // With no senders registered, this loop does nothing and the event is dropped.
            for (Object element : this.analyticsSet) {
                AnalyticsSender analytic = (AnalyticsSender) element;
                if (analytic.getSupportedEvents().containsKey(event.getClientKey())) {
                    analytic.sendEvent(event);
                } else if (BundleUtilsKt.isDebugMode()) {
                    throw new Exception(new IllegalStateException(analytic.getClass() + " cannot supported " + event.getClientKey() + " event."));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Supplies Analytics2 from the app component in two ways: as a Kotlin property delegate through
 * getValue, and through the static getProviderAnalytics, which forwards to the Companion. Each
 * path calls AppComponentHolder.INSTANCE.getComponentOrThrow().getProviderAnalytics().
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Property delegate that looks up Analytics2 from the app component on every read. Nothing
 * is cached.
 */
@StabilityInferred(parameters = 1)
public final class ProviderAnalyticsDelegate {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry to the private constructor; the marker argument is ignored and is passed as
         * null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Analytics2 getProviderAnalytics() {
            return AppComponentHolder.INSTANCE.getComponentOrThrow().getProviderAnalytics();
        }
    }

    public final Analytics2 getValue(Object thisRef, KProperty<?> kProperty) {
        // Only the property is checked for null; thisRef is never read.
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return AppComponentHolder.INSTANCE.getComponentOrThrow().getProviderAnalytics();
    }

    public static final Analytics2 getProviderAnalytics() {
        return Companion.getProviderAnalytics();
    }
}

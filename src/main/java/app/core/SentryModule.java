/*
 * Report module that connects Sentry to the app's analytics and crash reporting. Its three parts,
 * the user reporter, crashlytics and the event tracker, are created lazily on first use. The
 * tracker and crashlytics both take the reporter, so whichever is touched first also creates the
 * reporter. registerModule runs the base registration and then adds the tracker and crashlytics to
 * whichever registries are non-null, and updateUserConfig forwards the user to the reporter. Two
 * extra constructors fill in Kotlin-style defaults for the levels, events and mapper.
 */
package app.core;
import io.sentry.Sentry;

import android.app.Application;

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel;

import io.sentry.android.core.SentryAndroidOptions;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Report module backed by Sentry: registers the Sentry analytics and crashlytics implementations
 * and keeps the Sentry user config.
 */
public final class SentryModule extends ReportModule<SentryAnalyticsUser> {
    public final Application application;
    public final Sentry.OptionsConfiguration<SentryAndroidOptions> sentryAndroidOptionsProvider;
    public final List<CrashlyticsLevel> crashlyticsLevels;
    public final Map<String, String> supportedEvents;
    public final Function1<AnalyticsEvent2.EventData<?>, Object> eventMapper;

    /**
     * Initialised before the constructor body runs, which is allowed because the lambda calls
     * getSentryConfigImp only when first evaluated, after sentryConfigLazy is set.
     */
    public final Lazy sentryCrashlyticsLazy = LazyKt.lazy(() -> new SentryCrashlytics(getSentryConfigImp()));
    public final Lazy sentryAnalyticsLazy;
    public final Lazy sentryConfigLazy;

    public SentryModule(
            final Application application,
            final Sentry.OptionsConfiguration<SentryAndroidOptions> sentryAndroidOptions,
            final List<? extends CrashlyticsLevel> crashlyticsLevels,
            final Map<String, String> supportedEvent,
            final Function1<? super AnalyticsEvent2.EventData<?>, Object> eventMapper
    ) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sentryAndroidOptions, "sentryAndroidOptions");
        Intrinsics.checkNotNullParameter(crashlyticsLevels, "crashlyticsLevels");
        Intrinsics.checkNotNullParameter(supportedEvent, "supportedEvent");
        Intrinsics.checkNotNullParameter(eventMapper, "eventMapper");

        this.application = application;
        sentryAndroidOptionsProvider = sentryAndroidOptions;
        // The unchecked casts only narrow the wildcard types; the objects are stored as passed.
        this.crashlyticsLevels = (List<CrashlyticsLevel>)crashlyticsLevels;
        this.supportedEvents = supportedEvent;
        this.eventMapper = (Function1<AnalyticsEvent2.EventData<?>, Object>)eventMapper;
        // The tracker receives the same reporter and crashlytics instances that the module's
        // getters return.
        this.sentryAnalyticsLazy = LazyKt.lazy(() -> new SentryEventTracker(getSentryConfigImp(), this.eventMapper, getSentryCrashlyticsImp(), this.supportedEvents));
        this.sentryConfigLazy = LazyKt.lazy(() -> new SentryUserReporter(this.application, this.sentryAndroidOptionsProvider));
    }

    // Bits 0x4, 0x8 and 0x10 of n select the defaults for the levels, the events and the mapper.
    public SentryModule(final Application application, final Sentry.OptionsConfiguration sentryAndroidOptions, final List list, Map map, Function1 function1, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 0x10 keeps list and map and replaces function1 with
        // NullEventMapper.INSTANCE, while n = 0x1C replaces all three. Any other bits have no
        // effect.
        this(application, sentryAndroidOptions, (n & 0x4) != 0x0 ? CollectionsKt.emptyList() : list, (n & 0x8) != 0x0 ? MapsKt.emptyMap() : map, (n & 0x10) != 0x0 ? NullEventMapper.INSTANCE : function1);
    }

    // The mapper's default (NullEventMapper), for Kotlin callers that leave it out.
    public SentryModule(final Application application, final Sentry.OptionsConfiguration<SentryAndroidOptions> sentryAndroidOptions, final List<? extends CrashlyticsLevel> crashlyticsLevels, final Map<String, String> supportedEvent) {
        // Passes a null mapper with mask 0x10, so the delegate substitutes
        // NullEventMapper.INSTANCE.
        this(application, sentryAndroidOptions, crashlyticsLevels, supportedEvent, null, 0x10, null);
    }

    public final SentryEventTracker getSentryAnalyticsImp() {
        // Kotlin's default lazy mode is synchronized, so concurrent first calls still produce a
        // single tracker.
        return (SentryEventTracker)sentryAnalyticsLazy.getValue();
    }

    public final SentryUserReporter getSentryConfigImp() {
        return (SentryUserReporter)sentryConfigLazy.getValue();
    }

    public final SentryCrashlytics getSentryCrashlyticsImp() {
        return (SentryCrashlytics)sentryCrashlyticsLazy.getValue();
    }


    @Override
    public final EventTracker<SentryAnalyticsUser> getReportConfig() {
        // The config view the base class sees is the user reporter, the same object that
        // updateUserConfig writes to.
        return getSentryConfigImp();
    }


    @Override
    public void registerModule(final ReportConfig reportConfig, final AnalyticsRegistry mutableAnalyticRegistry, final CrashlyticsRegistry mutableCrashlyticsRegistry) {
        // Only the config is null-checked; a null registry is simply skipped below.
        Intrinsics.checkNotNullParameter(reportConfig, "config");
        super.registerModule(reportConfig, mutableAnalyticRegistry, mutableCrashlyticsRegistry);
        if (mutableAnalyticRegistry != null) {
            mutableAnalyticRegistry.registerAnalytics(getSentryAnalyticsImp());
        }
        if (mutableCrashlyticsRegistry != null) {
            // Passes the configured levels, which form an empty list when the defaulting
            // constructor supplied them.
            mutableCrashlyticsRegistry.registerCrashlytics(getSentryCrashlyticsImp(), crashlyticsLevels);
        }
    }


    @Override
    public void updateUserConfig(final SentryAnalyticsUser sentryAnalyticsUser) {
        Intrinsics.checkNotNullParameter(sentryAnalyticsUser, "user");
        // Creates the reporter on this call if nothing has created it yet.
        getSentryConfigImp().setUser(sentryAnalyticsUser);
    }
}

/*
 * Reports the signed-in user to Sentry. configure starts the Sentry Android SDK once with the
 * given options, and setUser calls configure before it builds a Sentry User from the analytics
 * user and sets it. clearUser does nothing, so a user set earlier stays attached.
 */
package app.core;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import io.sentry.Sentry;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.MapBuilder;

import android.app.Application;

import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.User;

public final class SentryUserReporter implements EventTracker<SentryAnalyticsUser> {
    public final Application application;
    /**
     * Volatile so that a configure on one thread is seen by others; it becomes true only after
     * init succeeds.
     */
    public volatile boolean configured;
    public final Sentry.OptionsConfiguration<SentryAndroidOptions> options;

    @Override
    public void clearUser() {
    }

    public SentryUserReporter(Application application2, Sentry.OptionsConfiguration<SentryAndroidOptions> sentryAndroidOptions) {
        Intrinsics.checkNotNullParameter(application2, "application");
        Intrinsics.checkNotNullParameter(sentryAndroidOptions, "sentryAndroidOptions");
        this.application = application2;
        this.options = sentryAndroidOptions;
    }

    @Override
    public void configure() {
        if (!this.configured) {
            boolean z = true;
            try {
                SentryAndroid.init(this.application, this.options);
            } catch (Throwable th) {
                z = false;
                // In debug builds an init failure propagates. Otherwise it is swallowed and
                // configured stays false, so the next configure tries again.
                if (BundleUtilsKt.isDebugMode()) {
                    throw th;
                }
            }
            this.configured = z;
        }
    }

    @Override
    public void setUser(SentryAnalyticsUser sentryAnalyticsUser) {
        Intrinsics.checkNotNullParameter(sentryAnalyticsUser, "user");
        configure();
        User user = new User();
        user.setId(sentryAnalyticsUser.getUserId());
        user.setEmail(sentryAnalyticsUser.getEmail());
        user.setName(sentryAnalyticsUser.getFullName());
        // Phone and birth date are stored as strings; String.valueOf turns a null into the text
        // "null".
        user.setData(MapsKt.mapOf(TuplesKt.to("phone", String.valueOf(sentryAnalyticsUser.getPhoneNumber())), TuplesKt.to("birthDate", String.valueOf(sentryAnalyticsUser.getBirthDate()))));
        Sentry.setUser(user);
    }
}

/*
 * Plugs the WebEngage SDK into the report-module framework through four lazily built objects that
 * form a chain: the SDK config, then the activity lifecycle callbacks, then the user manager, then
 * the event tracker. The constructor builds none of them. The first call to getReportConfig,
 * updateUserConfig or the tracker getter builds the chain as far as it needs. Kotlin's lazy()
 * without a mode is synchronized, so each object is created at most once, even across threads.
 */
package app.core;

import android.app.Application;

import androidx.annotation.DrawableRes;

import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebEngageModule extends ReportModule<WebEngageAnalyticsUser> {
    /**
     * Holds the WebEngageEventTracker, built from the user manager, the event mapper and the
     * supported-events map.
     */
    public final Lazy analyticsImpl;
    public final Application application;
    public final Function1<AnalyticsEvent2.EventData<?>, ScreenName> eventMapper;
    public final Lazy lifeCycleCallbacks;
    /**
     * Holds the WebEngageUserManager, not a config; getReportConfig and updateUserConfig both read
     * it.
     */
    public final Lazy configImp;
    public final WebEngagePushService pushService;
    public final int smallIconRes;
    public final Map<String, String> supportedEvents;
    public final String webEngageKey;
    /**
     * Holds the WebEngageConfig, read through _access$getWebEngageConfig, which rejects a null
     * result.
     */
    public final Lazy webEngageConfig;

    public WebEngageModule(Application application, WebEngagePushService webEngagePushService, String webEngageKey, @DrawableRes int smallIconRes, Map<String, String> supportedEvent, Function1<? super AnalyticsEvent2.EventData<?>, ? extends ScreenName> eventMapper) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(webEngagePushService, "webEngagePushService");
        Intrinsics.checkNotNullParameter(webEngageKey, "webEngageKey");
        Intrinsics.checkNotNullParameter(supportedEvent, "supportedEvent");
        Intrinsics.checkNotNullParameter(eventMapper, "eventMapper");
        this.application = application;
        this.pushService = webEngagePushService;
        this.webEngageKey = webEngageKey;
        this.smallIconRes = smallIconRes;
        this.supportedEvents = supportedEvent;
        // Unchecked cast from the wildcard-typed parameter; it only fixes the field's type and
        // does no check at runtime.
        this.eventMapper = (Function1<AnalyticsEvent2.EventData<?>, ScreenName>) eventMapper;
        // The order here does not matter: each initializer runs only on its first getValue, and
        // that is when it pulls in its own dependencies.
        this.webEngageConfig = LazyKt.lazy(new WebEngageConfigLambda());
        this.lifeCycleCallbacks = LazyKt.lazy(new LifeCycleCallbacksLambda());
        this.configImp = LazyKt.lazy(new UserManagerLambda());
        this.analyticsImpl = LazyKt.lazy(new EventTrackerLambda());
    }

    final class WebEngageConfigLambda extends Lambda<WebEngageConfig> implements Function0<WebEngageConfig> {
        public WebEngageConfigLambda() {
            super(0);
        }

        @Override
        public final WebEngageConfig invoke() {
            // isDebugMode() is read when this lazy first runs, not at construction.
            return new WebEngageConfig.Builder().setWebEngageKey(WebEngageModule.this.webEngageKey).setDebugMode(BundleUtilsKt.isDebugMode()).setPushSmallIcon(WebEngageModule.this.smallIconRes).build();
        }
    }

    final class LifeCycleCallbacksLambda extends Lambda<WebEngageActivityLifeCycleCallbacks> implements Function0<WebEngageActivityLifeCycleCallbacks> {
        public LifeCycleCallbacksLambda() {
            super(0);
        }

        @Override
        public final WebEngageActivityLifeCycleCallbacks invoke() {
            // Reading the config here forces its lazy if it has not run yet.
            return new WebEngageActivityLifeCycleCallbacks(WebEngageModule.this.application.getApplicationContext(), WebEngageModule._access$getWebEngageConfig(WebEngageModule.this));
        }
    }

    final class UserManagerLambda extends Lambda<WebEngageUserManager> implements Function0<WebEngageUserManager> {
        public UserManagerLambda() {
            super(0);
        }

        @Override
        public final WebEngageUserManager invoke() {
            // Needs the lifecycle callbacks, so building the user manager also builds the config.
            return new WebEngageUserManager(WebEngageModule.this.application, WebEngageModule._access$getWebEngageActivityLifeCycleCallbacks(WebEngageModule.this), WebEngageModule.this.pushService);
        }
    }

    final class EventTrackerLambda extends Lambda<WebEngageEventTracker> implements Function0<WebEngageEventTracker> {
        public EventTrackerLambda() {
            super(0);
        }

        @Override
        public final WebEngageEventTracker invoke() {
            WebEngageModule webEngageModule = WebEngageModule.this;
            // Going through getWebEngageConfigImp means the tracker shares the same user manager
            // instance that getReportConfig returns.
            return new WebEngageEventTracker(webEngageModule.getWebEngageConfigImp(), webEngageModule.eventMapper, webEngageModule.supportedEvents);
        }
    }

    // Bits 0x10 and 0x20 of defaultsMask select the default supportedEvent and eventMapper.
    /** Kotlin callers (App) leave the event mapper out; Java can't take Kotlin's default. */
    public WebEngageModule(Application application, WebEngagePushService webEngagePushService, String webEngageKey, @DrawableRes int smallIconRes, Map<String, String> supportedEvent) {
        this(application, webEngagePushService, webEngageKey, smallIconRes, supportedEvent, NullEventMapper.INSTANCE);
    }

    /**
     * For example, defaultsMask 48 substitutes both an empty map and NullEventMapper.INSTANCE
     * whatever was passed, while 16 replaces only the map; marker is never read.
     */
    public WebEngageModule(Application application, WebEngagePushService webEngagePushService, String webEngageKey, int smallIconRes, Map supportedEvent, Function1 eventMapper, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, webEngagePushService, webEngageKey, smallIconRes, (defaultsMask & 16) != 0 ? MapsKt.emptyMap() : supportedEvent, (defaultsMask & 32) != 0 ? NullEventMapper.INSTANCE : eventMapper);
    }

    @Override // app.core.ReportModule
    public final EventTracker<WebEngageAnalyticsUser> getReportConfig() {
        return getWebEngageConfigImp();
    }

    public final WebEngageEventTracker getWebEngaAnalyticsImpl() {
        return (WebEngageEventTracker) this.analyticsImpl.getValue();
    }

    public final WebEngageUserManager getWebEngageConfigImp() {
        return (WebEngageUserManager) this.configImp.getValue();
    }

    @Override // app.core.ReportModule
    public void registerModule(ReportConfig config, AnalyticsRegistry analytics, CrashlyticsRegistry callback) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The base class registers first. The tracker is added only when an analytics registry is
        // given, and callback goes to the base class without a check.
        super.registerModule(config, analytics, callback);
        if (analytics != null) {
            analytics.registerAnalytics(getWebEngaAnalyticsImpl());
        }
    }

    @Override // app.core.ReportModule
    public void updateUserConfig(WebEngageAnalyticsUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Forces the user manager, and with it the callbacks and the config, before the user is
        // set.
        getWebEngageConfigImp().setUser(user);
    }

    /**
     * Used by UserManagerLambda to fetch the callbacks, without a null check.
     */
    public static final WebEngageActivityLifeCycleCallbacks _access$getWebEngageActivityLifeCycleCallbacks(WebEngageModule webEngageModule) {
        return (WebEngageActivityLifeCycleCallbacks) webEngageModule.lifeCycleCallbacks.getValue();
    }

    /**
     * Used by LifeCycleCallbacksLambda; checkNotNullExpressionValue throws a NullPointerException
     * if the config lazy yielded null.
     */
    public static final WebEngageConfig _access$getWebEngageConfig(WebEngageModule webEngageModule) {
        Object value = webEngageModule.webEngageConfig.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-webEngageConfig>(...)");
        return (WebEngageConfig) value;
    }
}

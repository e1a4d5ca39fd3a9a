/*
 * Dagger factory that makes new WebEngage activity lifecycle callbacks on every get() by calling
 * the module's provider method. The Application is resolved at once, but the WebEngageConfig is
 * passed as a Lazy. This factory caches nothing; any scoping is left to the caller.
 */
package app.core;

import android.app.Application;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: AppServicesModule.provideWebEngageActivityLifeCycleCallbacks from its providers. */
public final class WebEngageLifecycleCallbacksFactory implements Factory<WebEngageActivityLifeCycleCallbacks> {
    private final AppServicesModule module;
    private final Provider<WebEngageConfig> webEngageConfigProvider;
    private final Provider<Application> applicationProvider;

    public WebEngageLifecycleCallbacksFactory(AppServicesModule module, Provider<WebEngageConfig> webEngageConfigProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.webEngageConfigProvider = webEngageConfigProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WebEngageActivityLifeCycleCallbacks get() {
        // DoubleCheck.lazy wraps the config provider so that it is not called until the Lazy is
        // first read. After that, the same config is returned for every later read of that Lazy.
        return module.provideWebEngageActivityLifeCycleCallbacks(DoubleCheck.lazy(webEngageConfigProvider), applicationProvider.get());
    }

    /**
     * Static counterpart of the constructor. It stores the same module and providers without
     * resolving any of them.
     */
    public static WebEngageLifecycleCallbacksFactory create(AppServicesModule module, Provider<WebEngageConfig> webEngageConfigProvider, Provider<Application> applicationProvider) {
        return new WebEngageLifecycleCallbacksFactory(module, webEngageConfigProvider, applicationProvider);
    }
}

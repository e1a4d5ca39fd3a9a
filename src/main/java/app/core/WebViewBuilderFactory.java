/*
 * Dagger factory that builds a WebViewLauncher.Builder from a Context by delegating to
 * DashboardModule.Companion.webViewBuilder.
 */
package app.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewBuilderFactory implements Factory<WebViewLauncher.Builder> {
    public final Provider<Context> contextProvider;

    public WebViewBuilderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WebViewLauncher.Builder get() {
        // The context provider is read on every get, and each call builds a builder through the
        // module, with no caching here.
        return webViewBuilder(contextProvider.get());
    }

    public static WebViewBuilderFactory create(Provider<Context> contextProvider) {
        return new WebViewBuilderFactory(contextProvider);
    }

    public static WebViewLauncher.Builder webViewBuilder(Context context) {
        // A null builder from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(DashboardModule.Companion.webViewBuilder(context));
    }
}

/*
 * Dependency-free Dagger factory: every get() returns a new WebEngageWrapper, and create() returns
 * a new factory.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new WebEngageWrapper(...) from its providers. */
public final class WebEngageWrapperFactory implements Factory<WebEngageWrapper> {

    public WebEngageWrapperFactory() {
    }

    @Override
    public WebEngageWrapper get() {
        return new WebEngageWrapper();
    }

    public static WebEngageWrapperFactory create() {
        return new WebEngageWrapperFactory();
    }
}

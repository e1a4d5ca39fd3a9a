/*
 * Supplies the CrashlyticsInterceptor by passing the CrashLogger from its provider to the module's
 * provideSentryInterceptor. get() repeats this on every call, so each call yields whatever the
 * module returns at that moment.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the interceptor that reports failed calls to the crash loggers: NetworkModule.provideSentryInterceptor.
 */
public final class CrashlyticsInterceptorFactory implements Factory<CrashlyticsInterceptor> {
    public final NetworkModule module;
    public final Provider<CrashLogger> p0;

    public CrashlyticsInterceptorFactory(NetworkModule module, Provider<CrashLogger> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static CrashlyticsInterceptorFactory create(NetworkModule module, Provider<CrashLogger> p0) {
        return new CrashlyticsInterceptorFactory(module, p0);
    }

    public static CrashlyticsInterceptor provideSentryInterceptor(NetworkModule module, CrashLogger p0) {
        // A null result from the module throws here through checkNotNullFromProvides instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.provideSentryInterceptor(p0));
    }

    @Override
    public CrashlyticsInterceptor get() {
        return provideSentryInterceptor(module, p0.get());
    }
}

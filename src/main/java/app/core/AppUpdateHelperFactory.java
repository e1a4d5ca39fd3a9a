/*
 * Dagger factory for AppUpdateHelper: get pulls an AppUpdateHelperImpl from the stored provider
 * and passes it to the module's appUpdateHelper method, with no caching of its own.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateHelperFactory implements Factory<AppUpdateHelper> {
    public final Provider<AppUpdateHelperImpl> helperProvider;
    public final AppUpdateModule module;

    public AppUpdateHelperFactory(AppUpdateModule module, Provider<AppUpdateHelperImpl> provider) {
        this.module = module;
        this.helperProvider = provider;
    }

    public static AppUpdateHelper appUpdateHelper(AppUpdateModule module, AppUpdateHelperImpl helperImpl) {
        // A null returned by the module's provider method fails here with an exception instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.appUpdateHelper(helperImpl));
    }

    public static AppUpdateHelperFactory create(AppUpdateModule module, Provider<AppUpdateHelperImpl> provider) {
        return new AppUpdateHelperFactory(module, provider);
    }

    @Override // app.core.Factory
    public AppUpdateHelper get() {
        return appUpdateHelper(this.module, this.helperProvider.get());
    }
}

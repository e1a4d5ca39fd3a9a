/*
 * Supplies a Provider2 of call configuration through Dagger's Factory contract. get pulls a
 * ConfigManagerApi from the injected provider and passes it to the static
 * provideCallConfigProvider, which delegates to DashboardModule. Generated code can call either
 * the instance or the static path.
 */
package app.core;

import cab.snapp.call.units.call.model.local.CallConfigEntity;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallConfigProviderFactory implements Factory<Provider2<CallConfigEntity>> {
    public final Provider<ConfigManagerApi> configManagerApiProvider;

    public CallConfigProviderFactory(Provider<ConfigManagerApi> configManagerApiProvider) {
        this.configManagerApiProvider = configManagerApiProvider;
    }

    public static CallConfigProviderFactory create(Provider<ConfigManagerApi> configManagerApiProvider) {
        return new CallConfigProviderFactory(configManagerApiProvider);
    }

    public static Provider2<CallConfigEntity> provideCallConfigProvider(ConfigManagerApi configManagerApi) {
        // checkNotNullFromProvides throws if DashboardModule returns null, so get never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(DashboardModule.provideCallConfigProvider(configManagerApi));
    }

    @Override
    public Provider2<CallConfigEntity> get() {
        return provideCallConfigProvider(configManagerApiProvider.get());
    }
}

/*
 * Dagger factory that builds the OTP unit's auth service on each get() by passing the current
 * ServiceBuilder to OtpModule.authApi.
 */
package app.core;

import cab.snapp.driver.auth.units.otp.network.BalyNetworkAuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the OTP unit's auth API (OtpModule.authApi) from the network service builder. */
public final class AuthApiFactory implements Factory<BalyNetworkAuthService> {
    public final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public AuthApiFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    public static AuthApiFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new AuthApiFactory(networkServiceBuilderProvider);
    }

    @Override
    public BalyNetworkAuthService get() {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if
        // OtpModule.authApi returns null, so a null service never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(OtpModule.authApi(networkServiceBuilderProvider.get()));
    }
}

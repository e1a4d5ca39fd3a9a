/*
 * Dagger factory that builds the signup API service from a ServiceBuilder through
 * SignupModule.signupApi. Each get fetches the builder from its provider and calls the module
 * again; a null service throws NullPointerException.
 */
package app.core;

import dagger.internal.Preconditions;
import cab.snapp.driver.auth.units.signup.network.BalyNetworkSignupApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignupApiServiceFactory implements Factory<BalyNetworkSignupApiService> {
    public final Provider<ServiceBuilder> networkServiceProvider;

    public SignupApiServiceFactory(Provider<ServiceBuilder> provider) {
        this.networkServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public BalyNetworkSignupApiService get() {
        return signupApi(this.networkServiceProvider.get());
    }

    /**
     * Only wraps the provider; nothing is built until get is called.
     */
    public static SignupApiServiceFactory create(Provider<ServiceBuilder> provider) {
        return new SignupApiServiceFactory(provider);
    }

    public static BalyNetworkSignupApiService signupApi(ServiceBuilder ServiceBuilder) {
        return Preconditions.checkNotNullFromProvides(SignupModule.signupApi(ServiceBuilder));
    }
}

/*
 * Dagger factory for SignupRepository. Each get() pulls an API service and a Gson from their
 * providers and passes both to SignupModule.signupRepository, without caching the result. The
 * static signupRepository method builds one from instances the caller already holds, and it throws
 * if the module returns null.
 */
package app.core;

import cab.snapp.driver.auth.units.signup.network.BalyNetworkSignupApiService;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupRepositoryProvider implements Factory<SignupRepository> {
  public final Provider<BalyNetworkSignupApiService> serviceProvider;

  public final Provider<Gson> gsonProvider;

  public SignupRepositoryProvider(Provider<BalyNetworkSignupApiService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SignupRepository get() {
    return signupRepository(serviceProvider.get(), gsonProvider.get());
  }

  public static SignupRepositoryProvider create(
      Provider<BalyNetworkSignupApiService> serviceProvider, Provider<Gson> gsonProvider) {
    return new SignupRepositoryProvider(serviceProvider, gsonProvider);
  }

  public static SignupRepository signupRepository(BalyNetworkSignupApiService service, Gson gson) {
    return Preconditions.checkNotNullFromProvides(SignupModule.signupRepository(service, gson));
  }
}

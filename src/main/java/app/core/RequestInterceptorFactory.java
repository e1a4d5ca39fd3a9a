/*
 * Supplies the NetworkStateInterceptor by calling NetworkModule.requestInterceptor with a
 * ConnectivityManager, a BehaviorRelay of NetworkState and a CrashLogger. Unlike the provider-only
 * factories above, it keeps the module object itself, because requestInterceptor is an instance
 * method of that module. Each get() fetches the three dependencies again and asks the module
 * again, so whether callers share one interceptor depends on the module.
 */
package app.core;

import android.net.ConnectivityManager;

import cab.snapp.driver.network.models.NetworkState;

import javax.inject.Provider;
import com.jakewharton.rxrelay2.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestInterceptorFactory implements Factory<NetworkStateInterceptor> {
  /**
   * The module that every interceptor is requested from. It is set once in the constructor and
   * never replaced.
   */
  public final NetworkModule module;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * A BehaviorRelay keeps the latest NetworkState and replays it to new subscribers. The relay
   * object is passed through unchanged.
   */
  public final Provider<BehaviorRelay<NetworkState>> networkStateProvider;

  public final Provider<CrashLogger> networkLoggerProvider;

  public RequestInterceptorFactory(
      NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<BehaviorRelay<NetworkState>> networkStateProvider,
      Provider<CrashLogger> networkLoggerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.networkStateProvider = networkStateProvider;
    this.networkLoggerProvider = networkLoggerProvider;
  }

  @Override
  public NetworkStateInterceptor get() {
    // Dependencies are fetched in parameter order: connectivity manager, network state relay, then
    // logger.
    return requestInterceptor(module, connectivityManagerProvider.get(), networkStateProvider.get(), networkLoggerProvider.get());
  }

  public static RequestInterceptorFactory create(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<BehaviorRelay<NetworkState>> networkStateProvider,
      Provider<CrashLogger> networkLoggerProvider) {
    return new RequestInterceptorFactory(module, connectivityManagerProvider, networkStateProvider, networkLoggerProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * interceptor.
   */
  public static NetworkStateInterceptor requestInterceptor(NetworkModule instance,
      ConnectivityManager connectivityManager, BehaviorRelay<NetworkState> networkState,
      CrashLogger networkLogger) {
    return Preconditions.checkNotNullFromProvides(instance.requestInterceptor(connectivityManager, networkState, networkLogger));
  }
}

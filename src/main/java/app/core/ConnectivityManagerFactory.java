/*
 * Builds the system ConnectivityManager for injection. get() takes the Application from its
 * provider on each call and hands it to the module's provide method, so this factory caches
 * nothing and asks the module again every time.
 */
package app.core;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the system ConnectivityManager: NetworkModule.provideConnectivityManager.
 */
public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
    public final NetworkModule module;
    public final Provider<Application> p0;

    public ConnectivityManagerFactory(NetworkModule module, Provider<Application> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static ConnectivityManagerFactory create(NetworkModule module, Provider<Application> p0) {
        return new ConnectivityManagerFactory(module, p0);
    }

    public static ConnectivityManager provideConnectivityManager(NetworkModule module, Application p0) {
        // If the module's provide method returns null, checkNotNullFromProvides throws instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(module.provideConnectivityManager(p0));
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(module, p0.get());
    }
}

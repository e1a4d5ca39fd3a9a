/*
 * Dagger factory that builds a NotificationRepository by pulling a ConfigManagerApi and a
 * BalyNetworkNotificationApiService from their providers and handing them to
 * DashboardModule.getNotificationRepository. Nothing is cached here, so every get call asks both
 * providers again and calls the module method again.
 */
package app.core;
import dagger.internal.Factory;

import cab.snapp.driver.models.repositories.network.BalyNetworkNotificationApiService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
    public final Provider<ConfigManagerApi> dataClientProvider;
    public final Provider<BalyNetworkNotificationApiService> apiServiceProvider;

    public NotificationRepositoryFactory(Provider<ConfigManagerApi> dataClientProvider, Provider<BalyNetworkNotificationApiService> apiServiceProvider) {
        this.dataClientProvider = dataClientProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public NotificationRepository get() {
        return getNotificationRepository(dataClientProvider.get(), apiServiceProvider.get());
    }

    public static NotificationRepositoryFactory create(Provider<ConfigManagerApi> dataClientProvider, Provider<BalyNetworkNotificationApiService> apiServiceProvider) {
        return new NotificationRepositoryFactory(dataClientProvider, apiServiceProvider);
    }

    public static NotificationRepository getNotificationRepository(ConfigManagerApi dataClient, BalyNetworkNotificationApiService apiService) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null repository never reaches callers.
        return Preconditions.checkNotNullFromProvides(DashboardModule.getNotificationRepository(dataClient, apiService));
    }
}

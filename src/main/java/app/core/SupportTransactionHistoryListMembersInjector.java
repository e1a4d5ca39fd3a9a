/*
 * Dagger members injector for SupportTransactionHistoryListDataProvider with a single dependency.
 * injectMembers takes a BalyNetworkSupportTransactionHistoryListApiService from its provider and
 * assigns it to the instance's supportTransactionHistoryListApiService field.
 */
package app.core;

import cab.snapp.driver.support.units.supportTransactionHistoryList.network.BalyNetworkSupportTransactionHistoryListApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportTransactionHistoryListMembersInjector implements MembersInjector<SupportTransactionHistoryListDataProvider> {
    public final Provider<BalyNetworkSupportTransactionHistoryListApiService> apiServiceProvider;

    public SupportTransactionHistoryListMembersInjector(Provider<BalyNetworkSupportTransactionHistoryListApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SupportTransactionHistoryListDataProvider> create(Provider<BalyNetworkSupportTransactionHistoryListApiService> apiServiceProvider) {
        return new SupportTransactionHistoryListMembersInjector(apiServiceProvider);

    }

    @Override
    public void injectMembers(SupportTransactionHistoryListDataProvider instance) {
        // get() runs on each call, so injecting two instances asks the provider twice.
        injectSupportTransactionHistoryListApiService(instance, apiServiceProvider.get());

    }

    /**
     * Static, so the field can be set from an already resolved service without going through the
     * provider.
     */
    public static void injectSupportTransactionHistoryListApiService(SupportTransactionHistoryListDataProvider instance, BalyNetworkSupportTransactionHistoryListApiService apiService) {
        instance.supportTransactionHistoryListApiService = apiService;
    }
}

/*
 * Builds the API service of the support transaction-history list from a service builder. Each get
 * resolves the builder provider, passes the builder to the module's
 * supportTransactionHistoryListApi and rejects a null result with checkNotNullFromProvides.
 */
package app.core;

import cab.snapp.driver.support.units.supportTransactionHistoryList.network.BalyNetworkSupportTransactionHistoryListApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryApiServiceFactory implements Factory<BalyNetworkSupportTransactionHistoryListApiService> {
    public final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public TransactionHistoryApiServiceFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    public static TransactionHistoryApiServiceFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new TransactionHistoryApiServiceFactory(networkServiceBuilderProvider);
    }

    @Override
    public BalyNetworkSupportTransactionHistoryListApiService get() {
        // There is no static provide method here, so the module call happens only inside get.
        return Preconditions.checkNotNullFromProvides(SupportTransactionHistoryListModule.supportTransactionHistoryListApi(networkServiceBuilderProvider.get()));
    }
}

/*
 * Hand-built dependency graph for registration storage. The context service feeds the API
 * provider, which feeds the repository provider, and each of the three providers is wrapped by
 * ScopedProvider2. Each provider takes the earlier ones, so the constructor order matters.
 * getRepository resolves through that chain.
 */
package app.core;

import android.content.Context;

public final class ServiceGraph {

    public final Supplier3 contextService;
    public final DependencyProvider dataProvider;
    public final DependencyProvider apiProvider;
    public final DependencyProvider repositoryProvider;


    public ServiceGraph(Context context) {
        this.contextService = ContextServiceFactory.create(context);
        this.dataProvider = ScopedProvider2.wrap(SharedInstanceHolder.instance);
        this.apiProvider = ScopedProvider2.wrap(new LocationClientProvider(contextService, dataProvider));
        this.repositoryProvider = ScopedProvider2.wrap(new RegistrationStoreProvider(apiProvider));
    }

    public final RegistrationStore getRepository() {
        return (RegistrationStore) repositoryProvider.get();
    }
}

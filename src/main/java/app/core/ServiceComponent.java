/*
 * Builds a graph of providers from a ComponentModule and exposes the final AuthResult through zza.
 * The constructor creates them in dependency order: the config provider before the dependent
 * provider, both dependent and factory providers before the combined provider, and the combined
 * provider before the result provider.
 */
package app.core;

public final class ServiceComponent implements ResultSource {
    public ServiceComponent(ComponentModule module) {
        ContextProvider contextProvider = new ContextProvider(module);
        ValueSupplier configSupplier = ScopedProviders.zzb(new ConfigProviderFactory(contextProvider));
        this.configProvider = configSupplier;
        this.dependentProvider = ScopedProviders.zzb(new DependentProviderFactory(contextProvider, configSupplier));
        this.factoryProvider = ScopedProviders.zzb(new FactoryProviderFactory(contextProvider));
        this.combinedProvider = ScopedProviders.zzb(new CombinedProviderFactory(this.dependentProvider, this.factoryProvider, contextProvider));
        this.resultProvider = ScopedProviders.zzb(new AppUpdateResultAdapter(this.combinedProvider));
    }

    public final ValueSupplier combinedProvider;
    public final ValueSupplier configProvider;
    public final ValueSupplier dependentProvider;
    public final ValueSupplier factoryProvider;
    public final ValueSupplier resultProvider;

    @Override
    public final AuthResult zza() {
        // Casts whatever the result provider yields to AuthResult, so a value of another type
        // raises ClassCastException here.
        return (AuthResult) this.resultProvider.zza();
    }
}

/*
 * Dagger factory for RootDataProvider. get() pulls the four constructor dependencies from their
 * providers, builds the instance, then sets thirteen more through RootFragmentInjector
 * member-injection calls before returning it. Every get() reads all seventeen providers again and
 * yields a new object, so this class shares nothing between calls.
 */
package app.core;

import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService;
import cab.snapp.driver.units.root.network.BalyNetworkRootApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RootFragmentFactory implements Factory<RootDataProvider> {
    public final Provider<BalyNetworkBikerRootApiService> bikerRootApiServiceProvider;
    /**
     * Holds the UidHelper provider, whose value is the second constructor argument.
     */
    public final Provider<UidHelper> wrapperProvider;
    /**
     * Supplies the ConfigManagerApi that becomes the first constructor argument.
     */
    public final Provider<ConfigManagerApi> restrictedAppsRepositoryProvider;
    /**
     * Supplies the TermsEntity passed third to the constructor.
     */
    public final Provider<TermsEntity> contextProvider;
    /**
     * Supplies the BikerConfigRepository passed fourth to the constructor.
     */
    public final Provider<BikerConfigRepository> stateProvider;
    public final Provider<BalyNetworkRootApiService> rootApiServiceProvider;
    public final Provider<MapRepository> mapRepositoryProvider;
    public final Provider<ShiftRepository> shiftRepositoryProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<BalyAccountManager> accountManagerProvider;
    public final Provider<SupportedLocalesRepository> supportedLocalesProvider;
    /**
     * Supplies a ReferenceHolder of MapImplementation, injected as the map reference holder.
     */
    public final Provider<ReferenceHolder<MapImplementation>> mapReferenceHolderProvider;
    /**
     * Supplies the KeyValueStorage given to injectSharedPreferencesManager.
     */
    public final Provider<KeyValueStorage> sharedPreferencesProvider;
    public final Provider<UpdateRepository> updateRepositoryProvider;
    public final Provider<Provider2<String>> huaweiTokenProvider;
    /**
     * Supplies the LocationDataManager given to injectLocationUtil.
     */
    public final Provider<LocationDataManager> locationUtilProvider;
    /**
     * Supplies the RestrictedAppsManager passed to injectRestrictedAppsRepository.
     */
    public final Provider<RestrictedAppsManager> restrictedAppsProvider;

    /**
     * Parameters are positional and differ from the field declaration order: provider through
     * provider4 feed the constructor, and provider5 through provider17 feed the injections in
     * get() in the same sequence.
     */
    public RootFragmentFactory(Provider<ConfigManagerApi> provider, Provider<UidHelper> provider2, Provider<TermsEntity> provider3, Provider<BikerConfigRepository> provider4, Provider<RestrictedAppsManager> provider5, Provider<UpdateRepository> provider6, Provider<SupportedLocalesRepository> provider7, Provider<SettingsRepository> provider8, Provider<BalyNetworkRootApiService> provider9, Provider<BalyAccountManager> provider10, Provider<KeyValueStorage> provider11, Provider<LocationDataManager> provider12, Provider<ReferenceHolder<MapImplementation>> provider13, Provider<MapRepository> provider14, Provider<Provider2<String>> provider15, Provider<BalyNetworkBikerRootApiService> provider16, Provider<ShiftRepository> provider17) {
        this.restrictedAppsRepositoryProvider = provider;
        this.wrapperProvider = provider2;
        this.contextProvider = provider3;
        this.stateProvider = provider4;
        this.restrictedAppsProvider = provider5;
        this.updateRepositoryProvider = provider6;
        this.supportedLocalesProvider = provider7;
        this.settingsRepositoryProvider = provider8;
        this.rootApiServiceProvider = provider9;
        this.accountManagerProvider = provider10;
        this.sharedPreferencesProvider = provider11;
        this.locationUtilProvider = provider12;
        this.mapReferenceHolderProvider = provider13;
        this.mapRepositoryProvider = provider14;
        this.huaweiTokenProvider = provider15;
        this.bikerRootApiServiceProvider = provider16;
        this.shiftRepositoryProvider = provider17;
    }

    /**
     * Forwards all seventeen providers unchanged, so its order must match the constructor's.
     */
    public static RootFragmentFactory create(Provider<ConfigManagerApi> provider, Provider<UidHelper> provider2, Provider<TermsEntity> provider3, Provider<BikerConfigRepository> provider4, Provider<RestrictedAppsManager> provider5, Provider<UpdateRepository> provider6, Provider<SupportedLocalesRepository> provider7, Provider<SettingsRepository> provider8, Provider<BalyNetworkRootApiService> provider9, Provider<BalyAccountManager> provider10, Provider<KeyValueStorage> provider11, Provider<LocationDataManager> provider12, Provider<ReferenceHolder<MapImplementation>> provider13, Provider<MapRepository> provider14, Provider<Provider2<String>> provider15, Provider<BalyNetworkBikerRootApiService> provider16, Provider<ShiftRepository> provider17) {
        return new RootFragmentFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
    }

    /**
     * Sets only the four constructor dependencies; get() fills in the thirteen members.
     */
    public static RootDataProvider newInstance(ConfigManagerApi configManagerApi, UidHelper uidHelperApi, TermsEntity termsEntity, BikerConfigRepository bikerConfigRepository) {
        return new RootDataProvider(configManagerApi, uidHelperApi, termsEntity, bikerConfigRepository);
    }

    @Override
    public RootDataProvider get() {
        // The instance must exist before any inject call, which is why construction comes first.
        RootDataProvider newInstance = newInstance(this.restrictedAppsRepositoryProvider.get(), this.wrapperProvider.get(), this.contextProvider.get(), this.stateProvider.get());
        // Each inject call fetches from its provider at this point, in the order provider5 to
        // provider17; a provider that throws means no instance is returned.
        RootFragmentInjector.injectRestrictedAppsRepository(newInstance, this.restrictedAppsProvider.get());
        RootFragmentInjector.injectUpdateRepository(newInstance, this.updateRepositoryProvider.get());
        RootFragmentInjector.injectSupportedLocalesRepository(newInstance, this.supportedLocalesProvider.get());
        RootFragmentInjector.injectSettingsRepository(newInstance, this.settingsRepositoryProvider.get());
        RootFragmentInjector.injectRootApiService(newInstance, this.rootApiServiceProvider.get());
        RootFragmentInjector.injectAccountManager(newInstance, this.accountManagerProvider.get());
        RootFragmentInjector.injectSharedPreferencesManager(newInstance, this.sharedPreferencesProvider.get());
        RootFragmentInjector.injectLocationUtil(newInstance, this.locationUtilProvider.get());
        RootFragmentInjector.injectMapReferenceHolder(newInstance, this.mapReferenceHolderProvider.get());
        RootFragmentInjector.injectMapRepository(newInstance, this.mapRepositoryProvider.get());
        RootFragmentInjector.injectHuaweiTokenProvider(newInstance, this.huaweiTokenProvider.get());
        RootFragmentInjector.injectBikerRootApiService(newInstance, this.bikerRootApiServiceProvider.get());
        RootFragmentInjector.injectShiftRepository(newInstance, this.shiftRepositoryProvider.get());
        // The instance is returned only after every member above is set.
        return newInstance;
    }
}

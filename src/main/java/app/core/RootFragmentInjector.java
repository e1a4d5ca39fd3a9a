/*
 * Static helpers that each hand one dependency to a RootDataProvider through its setter. Each
 * method sets exactly one field, so the caller decides which values go in and in what order.
 * Nothing here checks values for null, reads them back or keeps state of its own.
 */
package app.core;

import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService;
import cab.snapp.driver.units.root.network.BalyNetworkRootApiService;

/**
 * Sets the @Inject fields of RootDataProvider (RootComponents calls these from injectDependencies).
 */
public final class RootFragmentInjector {
    /**
     * The private constructor blocks instantiation from outside; the class only groups static
     * methods.
     */
    private RootFragmentInjector() {
    }

    /**
     * Like every method below, this only forwards the value to the matching setter and adds no
     * checks.
     */
    public static void injectRestrictedAppsRepository(RootDataProvider instance, RestrictedAppsManager value) {
        instance.setRestrictedAppsRepository(value);
    }

    public static void injectUpdateRepository(RootDataProvider instance, UpdateRepository value) {
        instance.setUpdateRepository(value);
    }

    public static void injectSupportedLocalesRepository(RootDataProvider instance, SupportedLocalesRepository value) {
        instance.setSupportedLocalesRepository(value);
    }

    public static void injectSettingsRepository(RootDataProvider instance, SettingsRepository value) {
        instance.setSettingsRepository(value);
    }

    /**
     * The root API service and the biker root API service are separate values, set by separate
     * methods.
     */
    public static void injectRootApiService(RootDataProvider instance, BalyNetworkRootApiService value) {
        instance.setRootApiService(value);
    }

    public static void injectAccountManager(RootDataProvider instance, BalyAccountManager value) {
        instance.setAccountManager(value);
    }

    public static void injectSharedPreferencesManager(RootDataProvider instance, KeyValueStorage value) {
        instance.setSharedPreferencesManager(value);
    }

    public static void injectLocationUtil(RootDataProvider instance, LocationDataManager value) {
        instance.setLocationUtil(value);
    }

    /**
     * The data provider receives the ReferenceHolder itself, not a map implementation taken out of
     * it.
     */
    public static void injectMapReferenceHolder(RootDataProvider instance, ReferenceHolder<MapImplementation> value) {
        instance.setMapReferenceHolder(value);
    }

    public static void injectMapRepository(RootDataProvider instance, MapRepository value) {
        instance.setMapRepository(value);
    }

    /**
     * The Provider2 of String is passed on as given, so the data provider stores the provider
     * rather than a token value.
     */
    public static void injectHuaweiTokenProvider(RootDataProvider instance, Provider2<String> value) {
        instance.setHuaweiTokenProvider(value);
    }

    public static void injectBikerRootApiService(RootDataProvider instance, BalyNetworkBikerRootApiService value) {
        instance.setBikerRootApiService(value);
    }

    public static void injectShiftRepository(RootDataProvider instance, ShiftRepository value) {
        instance.setShiftRepository(value);
    }
}

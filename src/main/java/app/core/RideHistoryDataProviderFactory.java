package app.core;

/** The data provider is made new for each injection; its API services are set afterwards. */
public final class RideHistoryDataProviderFactory {
    private RideHistoryDataProviderFactory() {
    }

    public static RideHistoryUnitDataProvider newInstance(ConfigManagerApi configManagerApi) {
        return new RideHistoryUnitDataProvider(configManagerApi);
    }
}

/*
 * Builds ApiClient instances from a fixed app id, app version, error handler and environment,
 * choosing the server configuration from a region and an optional base URL. resolveClient is the
 * entry point. CHINA goes straight to a region client. Otherwise it reads the manifest meta-data,
 * turns it into server information through MetadataParser and hands that to buildClient. It falls
 * back to a COM region client when the meta-data is absent or reading it throws. Both builders set
 * the retry flag only for CHINA.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import okhttp3.HttpUrl;

public final class ApiClientFactory {
    public final String appId;
    public final String appVersion;
    public final ErrorHandler errorHandler;
    public final ClientEnvironment environment;

    public ApiClientFactory(String appId,
                            String appVersion,
                            ErrorHandler errorHandler,
                            ClientEnvironment environment) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.errorHandler = errorHandler;
        this.environment = environment;
    }

    /**
     * STAGING always takes buildRequestClient whatever baseUrl holds; other regions take it only
     * with a non-empty baseUrl and otherwise get plain region defaults.
     */
    public final ApiClient buildClient(StateHolder2 serverInfo, Context context) {
        ServerRegion region = serverInfo.region;
        switch (region) {
            case STAGING:
                return buildRequestClient(serverInfo, environment, context);
            default:
                if (!ServerUtils.isNullOrEmpty(serverInfo.baseUrl)) {
                    return buildRequestClient(serverInfo, environment, context);
                }
                return buildRegionClient(region, environment, context);
        }
    }

    public final ApiClient buildRegionClient(ServerRegion region,
                                             ClientEnvironment environment,
                                             Context context) {
        Object companion = ApiClient.Companion;
        String httpCallFactory = ServerUtils.getClientInfo(context);
        ServerConfig.Builder builder = new ServerConfig.Builder(context);
        builder.region = region;
        ServerConfig httpClient = builder.build();
        // The last ApiClient argument is true only for the CHINA region.
        boolean mehRetriesEnabled = region == ServerRegion.CHINA;
        return new ApiClient(
                appId,
                appVersion,
                httpCallFactory,
                httpClient,
                errorHandler,
                environment,
                mehRetriesEnabled
        );
    }

    public final ApiClient buildRequestClient(StateHolder2 serverInfo,
                                              ClientEnvironment environment,
                                              Context context) {
        ServerConfig.Builder builder = new ServerConfig.Builder(context);
        builder.region = serverInfo.region;

        // When parseUrl returns null, the builder keeps its region default URL instead of failing.
        HttpUrl baseUrl = ServerConfig.parseUrl(serverInfo.baseUrl);
        if (baseUrl != null) {
            builder.baseUrl = baseUrl;
        }

        ServerConfig httpClient = builder.build();
        String id = serverInfo.appId;
        Object companion = ApiClient.Companion;
        // A null app id in the server information falls back to the factory's own appId.
        if (id == null) id = appId;

        String httpCallFactory = ServerUtils.getClientInfo(context);
        boolean mehRetriesEnabled = serverInfo.region == ServerRegion.CHINA;

        return new ApiClient(
                id,
                appVersion,
                httpCallFactory,
                httpClient,
                errorHandler,
                environment,
                mehRetriesEnabled
        );
    }

    public final ApiClient resolveClient(ServerRegion region,
                                         Context context) {
        ServerRegion fallback = ServerRegion.COM;

        // CHINA never consults the manifest meta-data.
        if (region == ServerRegion.CHINA) {
            return buildRegionClient(region, environment, context);
        }

        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Missing application info or a null meta-data bundle drops through to the COM
            // fallback below.
            if (info != null && info.metaData != null) {
                StateHolder2 serverInfo = new MetadataParser().obtainServerInformation(info.metaData);
                return buildClient(serverInfo, context);
            }
        } catch (Exception e) {
            String error = e.getMessage();
            new StringBuilder("Failed when retrieving app meta-data: ").append(error);
            errorHandler.getClass();
        }

        return buildRegionClient(fallback, environment, context);
    }
}

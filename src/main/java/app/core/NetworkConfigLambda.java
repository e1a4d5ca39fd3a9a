/*
 * One callable class that runs either of two lambda bodies, picked by caseIndex. Index 0 receives
 * a NetworkConfigBuilder and registers a new instance with index 1. That index-1 instance later
 * receives a HeaderConfigBuilder and installs twelve header providers, each keyed by an endpoint
 * class and a string name. Both bodies read headers from the shared NetworkHeaderSetup passed in
 * at construction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NetworkConfigLambda
        implements Function1 {
    private final int caseIndex;
    private final NetworkHeaderSetup configurator;

    public NetworkConfigLambda(NetworkHeaderSetup networkHeaderConfigUseCase, int index) {
        caseIndex = index;
        configurator = networkHeaderConfigUseCase;
    }

    @Override
    public final Object invoke(Object value) {
        NetworkHeaderSetup this1 = configurator;
        // Only 0 picks the first body; any other index runs the header-setup body.
        switch (caseIndex) {
            case 0: {
                // The argument cast throws ClassCastException if the builder passes a different
                // type.
                NetworkConfigBuilder builder = (NetworkConfigBuilder) value;
                Intrinsics.checkNotNullParameter(this1, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$this$balyNetworkConfigModifier");
                // The nested instance with index 1 is what later fills the header configuration.
                builder.modifyMultipleAnnotationConfig(new NetworkConfigLambda(this1, 1));
                return Unit.INSTANCE;
            }
            default: {
                HeaderConfigBuilder headerConfig = (HeaderConfigBuilder) value;
                Intrinsics.checkNotNullParameter(this1, "this$0");
                Intrinsics.checkNotNullParameter(headerConfig, "$this$modifyMultipleAnnotationConfig");
                // dynamicHeaders and networkHeaders are read once and shared by all twelve entries
                // below.
                HeaderProvider dynamicHeaders = this1.dynamicHeader;
                NetworkHeaders networkHeaders = this1.networkHeaders;
                // Three entries (auth, mutotp, promoter) use only the OAuth headers, one
                // (locations) adds dynamic headers to the OAuth headers, and the remaining eight
                // add dynamic headers to the public headers.
                headerConfig.setHeaderProvider(
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(OAuthEndpoint.class), new NetworkHeaderProvider(networkHeaders.getOauthHeaders()), "auth"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(MutOtpEndpoint.class), new NetworkHeaderProvider(networkHeaders.getOauthHeaders()), "mutotp"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(RideHistoryApiTag.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "baseApi"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(BaseApiV3Endpoint.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "baseApiV3"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(BaseApiV4Endpoint.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "baseApiV4"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(ApiBaseUrl.class), new NetworkHeaderProvider(networkHeaders.getOauthHeaders()), "promoter"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(LocationsApi.class), dynamicHeaders.plus(networkHeaders.getOauthHeaders()), "locations"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(BalyApiEndpoint.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "snappApi"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(ApiCall.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "heliograph"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(ApiEndpoint.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "bikerBaseUrl"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(ApiEndpoint2.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "bikerBaseUrlV2"),
                        NetworkHeaderSetup.resolveHeaders(Reflection.getOrCreateKotlinClass(ConvoyEndpoint.class), dynamicHeaders.plus(networkHeaders.getPublicHeaders()), "bikerBaseUrlV3"));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Initializer whose initialize method registers a network config modifier, passing itself inside a
 * NetworkConfigLambda. The static resolveHeaders pairs an annotation class with a header provider.
 * In dev builds it adds ClientBuddyHeaders for the endpoint when NetworkConfig.REAL_URLS maps that
 * endpoint to a non-blank URL; otherwise it returns the provider unchanged.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class NetworkHeaderSetup implements Initializer2 {
    public final HeaderProvider dynamicHeader;
    public final NetworkHeaders networkHeaders;

    public NetworkHeaderSetup(HeaderProvider dynamicHeader, NetworkHeaders networkHeaders) {
        Intrinsics.checkNotNullParameter(dynamicHeader, "dynamicHeader");
        Intrinsics.checkNotNullParameter(networkHeaders, "networkHeaders");
        this.dynamicHeader = dynamicHeader;
        this.networkHeaders = networkHeaders;
    }

    @Override
    public void initialize() {
        NetworkUtilsKt.balyNetworkConfigModifier(new NetworkConfigLambda(this, 0));
    }

    public static Pair<? extends KClass<? extends Annotation>, ? extends HeaderProvider> resolveHeaders(KClass<? extends Annotation> annotation,
                                                                                          HeaderProvider provider,
                                                                                          String endpoint) {

        HeaderProvider result = provider;


        if (EnvironmentConfig.INSTANCE.isDevVersion()) {
            String realUrl = NetworkConfig.REAL_URLS.get(endpoint);
            // A missing entry and a blank URL both skip the extra headers; for example, an
            // endpoint mapped to whitespace only keeps the original provider.
            if (realUrl != null && !StringsKt.isBlank(realUrl)) {
                result = result.plus(new ClientBuddyHeaders(endpoint));
            }
        }

        return TuplesKt.to(annotation, result);
    }

}

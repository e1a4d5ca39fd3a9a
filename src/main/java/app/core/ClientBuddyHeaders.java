/*
 * Builds the default request headers for one environment: the environment key picks a URL from
 * NetworkConfig.REAL_URLS, which becomes the Client-Buddy-Host value, paired with an x-email
 * value, while all plus and minus overloads hand composition to HeaderProvider.HeaderProviders.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class ClientBuddyHeaders implements HeaderProvider {

    public final String environment;

    public ClientBuddyHeaders(String environment) {
        this.environment = environment;
    }

    @Override
    public final Map<String, String> defaultHeaderMap() {
        // An environment with no entry gives null here, and the check below then throws rather
        // than pass null on.
        String url = NetworkConfig.REAL_URLS.get(this.environment);
        Intrinsics.checkNotNull(url);
        String fillQeFields = EnvironmentConfig.INSTANCE.fillQeFields(url);
        String fillClientBuddyEmail = EnvironmentConfig.INSTANCE.fillClientBuddyEmail();
        Intrinsics.checkNotNull(fillClientBuddyEmail);
        // The returned map is mutable, and each call rebuilds it from the current configuration.
        return MapsKt.mutableMapOf(
                TuplesKt.to("Client-Buddy-Host", fillQeFields),
                TuplesKt.to("x-email", fillClientBuddyEmail)
        );
    }

    @Override
    public HeaderProvider minus(Map<String, String> map) {
        return HeaderProvider.HeaderProviders.minus(this, map);
    }

    @Override
    public HeaderProvider plus(Map<String, String> map) {
        return HeaderProvider.HeaderProviders.plus(this, map);
    }

    @Override
    public HeaderProvider minus(HeaderProvider headerProvider) {
        return HeaderProvider.HeaderProviders.minus(this, headerProvider);
    }

    @Override
    public HeaderProvider plus(HeaderProvider headerProvider) {
        return HeaderProvider.HeaderProviders.plus(this, headerProvider);
    }
}

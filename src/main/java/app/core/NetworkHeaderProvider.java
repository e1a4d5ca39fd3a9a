/*
 * Keeps a header map and copies it into a LinkedHashMap on each defaultHeaderMap call, which keeps
 * the insertion order. All four plus/minus overloads pass this provider to the
 * HeaderProvider.HeaderProviders helpers.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A HeaderProvider over a fixed header map; each call hands out a new mutable copy, as
 * HeaderProvider.plus/minus expect.
 */
public final class NetworkHeaderProvider implements HeaderProvider {
    public final Map<String, String> headers;

    public NetworkHeaderProvider(Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        // The caller's map is stored, not copied, so changes the caller makes later show up in the
        // copies returned afterwards.
        this.headers = headers;
    }

    @Override
    public Map<String, String> defaultHeaderMap() {
        return new LinkedHashMap<>(this.headers);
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

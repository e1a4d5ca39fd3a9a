/*
 * Builds header maps by composing providers. plus and minus wrap a base provider in an anonymous
 * provider whose defaultHeaderMap first asks the base for its map and then adds or strips entries.
 * Nothing is computed when a wrapper is created: each defaultHeaderMap call walks the whole chain
 * again, so later changes to a base or to an argument map show up. Each wrapper's own plus and
 * minus send it back to the static helpers as the new base, which is how chains such as
 * p.plus(a).minus(b) grow.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [HeaderProvider] provides default headers and can be combined with other header maps and providers.
 */
public interface HeaderProvider {

    /**
     * Static helpers that each implement one combination; the four anonymous classes differ only
     * in defaultHeaderMap.
     */
    final class HeaderProviders {
        public static HeaderProvider plus(final HeaderProvider base, final Map<String, String> headers) {
            // Only the second argument is null-checked; a null base fails later, when
            // defaultHeaderMap is first called.
            Intrinsics.checkNotNullParameter(headers, "headers");
            return new HeaderProvider() {
                @Override
                public final Map<String, String> defaultHeaderMap() {
                    // The base's map is changed in place and returned, so the base has to return a
                    // mutable map, and whether other holders see the change depends on whether the
                    // base builds a new map per call.
                    Map<String, String> defaultHeaderMap = base.defaultHeaderMap();
                    // Added headers win on key clashes: base {A=1, B=2} plus {B=3, C=4} gives
                    // {A=1, B=3, C=4}.
                    defaultHeaderMap.putAll(headers);
                    return defaultHeaderMap;
                }

                @Override
                public HeaderProvider minus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.minus(this, headers);
                }

                @Override
                public HeaderProvider plus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.plus(this, headers);
                }

                @Override
                public HeaderProvider minus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.minus(this, headerProvider);
                }

                @Override
                public HeaderProvider plus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.plus(this, headerProvider);
                }
            };
        }

        public static HeaderProvider minus(final HeaderProvider base, final Map<String, String> headers) {
            Intrinsics.checkNotNullParameter(headers, "headers");
            return new HeaderProvider() {
                @Override
                public final Map<String, String> defaultHeaderMap() {
                    Map<String, String> defaultHeaderMap = base.defaultHeaderMap();
                    // Removal goes through the key-set view, so only keys count: base {A=1, B=2}
                    // minus {B=x, Z=y} gives {A=1}, and Z, absent from the base, is ignored.
                    CollectionsKt.removeAll(defaultHeaderMap.keySet(), headers.keySet());
                    return defaultHeaderMap;
                }

                @Override
                public HeaderProvider minus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.minus(this, headers);
                }

                @Override
                public HeaderProvider plus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.plus(this, headers);
                }

                @Override
                public HeaderProvider minus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.minus(this, headerProvider);
                }

                @Override
                public HeaderProvider plus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.plus(this, headerProvider);
                }
            };
        }

        public static HeaderProvider plus(final HeaderProvider base, final HeaderProvider headerProvider) {
            Intrinsics.checkNotNullParameter(headerProvider, "headerProvider");
            return new HeaderProvider() {
                @Override
                public final Map<String, String> defaultHeaderMap() {
                    Map<String, String> defaultHeaderMap = base.defaultHeaderMap();
                    // The argument provider's map is fetched again on every call, and its entries
                    // override the base's on equal keys.
                    defaultHeaderMap.putAll(headerProvider.defaultHeaderMap());
                    return defaultHeaderMap;
                }

                @Override
                public HeaderProvider minus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.minus(this, headers);
                }

                @Override
                public HeaderProvider plus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.plus(this, headers);
                }

                @Override
                public HeaderProvider minus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.minus(this, headerProvider);
                }

                @Override
                public HeaderProvider plus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.plus(this, headerProvider);
                }
            };
        }

        public static HeaderProvider minus(final HeaderProvider base, final HeaderProvider headerProvider) {
            Intrinsics.checkNotNullParameter(headerProvider, "headerProvider");
            return new HeaderProvider() {
                @Override
                public final Map<String, String> defaultHeaderMap() {
                    Map<String, String> defaultHeaderMap = base.defaultHeaderMap();
                    // The argument provider's full map is built only for its key set; its values
                    // play no part.
                    CollectionsKt.removeAll(defaultHeaderMap.keySet(), headerProvider.defaultHeaderMap().keySet());
                    return defaultHeaderMap;
                }

                @Override
                public HeaderProvider minus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.minus(this, headers);
                }

                @Override
                public HeaderProvider plus(Map<String, String> headers) {
                    return HeaderProvider.HeaderProviders.plus(this, headers);
                }

                @Override
                public HeaderProvider minus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.minus(this, headerProvider);
                }

                @Override
                public HeaderProvider plus(HeaderProvider headerProvider) {
                    return HeaderProvider.HeaderProviders.plus(this, headerProvider);
                }
            };
        }
    }

    /**
     * A provider used as a base must return a map that putAll and key removal can change, because
     * every wrapper edits the returned map.
     */
    public abstract Map<String, String> defaultHeaderMap();

    public abstract HeaderProvider minus(Map<String, String> headerMap);

    public abstract HeaderProvider minus(HeaderProvider headerProvider);

    public abstract HeaderProvider plus(Map<String, String> headerMap);

    public abstract HeaderProvider plus(HeaderProvider headerProvider);
}

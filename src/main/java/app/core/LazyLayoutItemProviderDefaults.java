/*
 * Static defaults for a lazy layout item provider: no content type, a key derived only from the
 * item index by getDefaultLazyLayoutKey, and an empty key-to-index map, so a key lookup never
 * finds an index.
 */
package app.core;
import kotlin.collections.MapsKt;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

import java.util.Map;

public final class LazyLayoutItemProviderDefaults {
    public static Object getContentType(LazyLayoutItemProvider lazyLayoutItemProvider, int i) {
        return null;
    }

    public static Object getKey(LazyLayoutItemProvider lazyLayoutItemProvider, int i) {
        return Lazy_androidKt.getDefaultLazyLayoutKey(i);
    }

    public static Map getKeyToIndexMap(LazyLayoutItemProvider lazyLayoutItemProvider) {
        return MapsKt.emptyMap();
    }
}

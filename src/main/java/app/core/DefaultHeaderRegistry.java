/*
 * Keeps one process-wide table from annotation class to HeaderProvider and answers header lookups
 * from it. A lookup fetches the provider's map, strips the ignored keys and falls back to an empty
 * map. put registers or replaces a provider, or removes it when given null. The table is a public
 * static field, so every caller shares the same entries.
 */
package app.core;

import kotlin.reflect.KClass;


import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultHeaderRegistry implements HeadersProvider {
    public static final DefaultHeaderRegistry INSTANCE = new DefaultHeaderRegistry();
    public static final LinkedHashMap<KClass<? extends Annotation>, HeaderProvider> annotationHeaders = new LinkedHashMap<>();

    private DefaultHeaderRegistry() {
    }

    @Override // app.core.HeadersProvider
    public Map<String, String> getDefaultHeaders(KClass<? extends Annotation> annotation, String... ignores) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(ignores, "ignores");
        HeaderProvider headerProvider = annotationHeaders.get(annotation);
        Map<String, String> map = headerProvider != null ? headerProvider.defaultHeaderMap() : null;
        if (map != null) {
            for (String ignore : ignores) {
                // Removal acts on the very map object that defaultHeaderMap returned; names absent
                // from it are no-ops.
                map.remove(ignore);
            }
        }
        // An unregistered annotation or a null map from the provider yields a new empty
        // LinkedHashMap, so callers never get null.
        return map == null ? new LinkedHashMap<>() : map;
    }

    public final void put(KClass<? extends Annotation> annotation, HeaderProvider headerProvider) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Map<KClass<? extends Annotation>, HeaderProvider> map = annotationHeaders;
        if (headerProvider == null) {
            map.remove(annotation);
        } else {
            map.put(annotation, headerProvider);
        }
    }
}

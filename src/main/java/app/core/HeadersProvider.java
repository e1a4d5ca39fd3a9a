/*
 * Supplies a header name-to-value map for an annotation class plus any string arguments.
 */
package app.core;

import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;
import java.util.Map;

public interface HeadersProvider {
    Map<String, String> getDefaultHeaders(KClass<? extends Annotation> annotationKey, String... strArr);
}

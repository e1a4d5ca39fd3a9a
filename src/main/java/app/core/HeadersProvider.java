package app.core;

import java.lang.annotation.Annotation;
import java.util.Map;

public interface HeadersProvider {
    /**
     * Returns default headers for an annotation key. The string arguments may be empty.
     */
    Map<String, String> getDefaultHeaders(AnnotationKey<? extends Annotation> annotationKey, String... strArr);
}

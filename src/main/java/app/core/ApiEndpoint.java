/*
 * Runtime annotation for types and methods that carries a BaseUrl meta-annotation, so code that
 * reads BaseUrl from it gets that base address.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@BaseUrl(baseUrl = "https://api.backend.example/api/v1")
public @interface ApiEndpoint {
}

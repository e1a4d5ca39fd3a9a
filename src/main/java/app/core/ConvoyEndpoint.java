/*
 * Runtime-retained marker for types and methods that carries a fixed BaseUrl annotation, so
 * reflection on a marked element can reach that base address.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@BaseUrl(baseUrl = "https://api.backend.example/api/v3")
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ConvoyEndpoint {
}

/*
 * Runtime-retained marker for types and methods that carries a BaseUrl meta-annotation, so the
 * endpoint root can be read by reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseUrl(baseUrl = "https://locations.api.example/v1/driver")
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface LocationsApi {}

/*
 * Runtime-retained marker for types and methods, itself annotated with ApiBaseUrl carrying a fixed
 * base URL.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@ApiBaseUrl(
        baseUrl = "https://api.rideapp.example"
)
public @interface ApiEndpoint {
}

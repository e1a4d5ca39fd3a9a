/*
 * Runtime-retained marker for types and methods, carrying a BaseUrl annotation that names the
 * OAuth service's base address.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseUrl(baseUrl = "https://oauth-driver.app.example/v1/auth")
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OAuthEndpoint {
}

/*
 * Runtime-retained marker annotation for types and methods, itself annotated with a BaseUrl
 * setting.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseUrl(baseUrl = "")
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiBaseUrl {
}

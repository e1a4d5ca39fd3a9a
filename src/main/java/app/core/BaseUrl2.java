/*
 * Annotation for types and methods, kept at runtime for reflection and itself meta-annotated with
 * BaseUrl.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@BaseUrl(baseUrl = "")
public @interface BaseUrl2 {
}

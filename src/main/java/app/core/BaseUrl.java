/*
 * Runtime-retained annotation that can only be placed on other annotation types and carries one
 * required baseUrl string.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface BaseUrl {
    String baseUrl();
}

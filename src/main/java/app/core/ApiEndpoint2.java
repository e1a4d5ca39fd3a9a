/*
 * Runtime marker annotation for types and methods; it carries a BaseUrl meta-annotation naming the
 * v2 API base, readable through reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BaseUrl(baseUrl = "https://api.service.example/api/v2")
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiEndpoint2 {
}

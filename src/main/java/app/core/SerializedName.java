/*
 * Annotation, visible at runtime, that gives a field or method a serialized name plus optional
 * extra names.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {
    String value();

    // Empty unless set, in which case value is the only name.
    String[] alternate() default {};
}

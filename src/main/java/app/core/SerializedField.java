/*
 * Field annotation kept at runtime so reflection can read its two flags, serialize and
 * deserialize, which are both true unless set otherwise.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SerializedField {
    boolean deserialize() default true;

    boolean serialize() default true;
}

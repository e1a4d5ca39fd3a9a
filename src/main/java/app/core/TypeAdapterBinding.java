/*
 * Annotation for classes and fields that names a type adapter class. It is retained at runtime so
 * it can be read by reflection. nullSafe defaults to true when it is not given.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {
  Class<?> value();

  boolean nullSafe() default true;
}

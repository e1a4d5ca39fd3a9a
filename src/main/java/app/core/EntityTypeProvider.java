/*
 * Exposes the AnnotationKey that identifies an implementer's ConfigStorable entity type.
 */
package app.core;

public interface EntityTypeProvider<T extends ConfigStorable> {
    AnnotationKey<T> getEntityKClass();
}

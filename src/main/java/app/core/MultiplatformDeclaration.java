/*
 * Reports expect or actual status and lazily finds the matching counterparts.
 */
package app.core;

public interface MultiplatformDeclaration {
    LazySequence<SourceDeclaration> findActuals();

    LazySequence<SourceDeclaration> findExpects();

    boolean isActual();

    boolean isExpect();
}

/*
 * Holds a char kind, a name, a Class and an element Class in final fields, assigned as given with
 * no null checks.
 */
package app.core;

public final class TypeSpec {
    public final char kind;

    public final String name;

    public final Class type;

    public final Class elementType;

    public TypeSpec(final char kind, final String name, final Class type, final Class elementType) {
        this.name = name;
        this.type = type;
        this.elementType = elementType;
        this.kind = kind;
    }
}

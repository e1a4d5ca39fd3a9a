package app.core;

/**
 * Tests whether the item is an instance of entityClass; kind does not change the result.
 */
public final class EntityClassFilter implements Function1
{
    public final int kind;
    public final AnnotationKey entityClass;
    
    public EntityClassFilter(final AnnotationKey entityClass, final int kind) {
        this.kind = kind;
        this.entityClass = entityClass;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // A non-ConfigStorable argument throws on this cast.
        final ConfigStorable storable = (ConfigStorable)o;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(this.entityClass, "$entityClass");
                return this.entityClass.isInstance(storable);
            }
            case 0: {
                Intrinsics.checkNotNullParameter(this.entityClass, "$entityClass");
                return this.entityClass.isInstance(storable);
            }
        }
    }
}

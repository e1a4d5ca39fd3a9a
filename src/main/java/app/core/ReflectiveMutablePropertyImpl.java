/*
 * Mutable property reference whose reads and writes go through its reflective getter and setter,
 * with constructors for bound and unbound receivers.
 */
package app.core;

public class ReflectiveMutablePropertyImpl extends ReflectiveMutableProperty {
    @Override
    public Object get() {
        return getGetter().call();
    }

    public ReflectiveMutablePropertyImpl(DeclarationContainer owner, String name, String signature) {
        // The owner must be a ClassContainer, or the cast fails. Flags become 0 for an
        // AnnotationKey owner and 1 otherwise.
        super(CallableReference.NO_RECEIVER, ((ClassContainer) owner).getJClass(), name, signature, !(owner instanceof AnnotationKey) ? 1 : 0);
    }

    public ReflectiveMutablePropertyImpl(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectiveMutablePropertyImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}

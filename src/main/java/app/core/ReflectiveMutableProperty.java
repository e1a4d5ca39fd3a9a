/*
 * Base for a mutable property reference with no receiver parameter: subclasses supply get and set,
 * while getter, setter and delegate lookups go to the reflected MutableProperty2 that
 * Reflection.mutableProperty0 builds for this reference. invoke simply reads the current value
 * through get.
 */
package app.core;

public abstract class ReflectiveMutableProperty extends CallableReferenceBase implements MutableProperty2 {
    public ReflectiveMutableProperty() {
    }

    public ReflectiveMutableProperty(Object receiver) {
        super(receiver);
    }

    public ReflectiveMutableProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public abstract Object get();

    @Override
    public abstract void set(Object value);

    @Override
    public SettableProperty.Setter getSetter() {
        return getReflectedSetter();
    }

    @Override
    public ReflectCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override
    public Object getDelegate() {
        // Each reflected lookup casts getReflected to MutableProperty2, so computeReflected must
        // keep returning that type.
        return ((MutableProperty2) getReflected()).getDelegate();
    }

    @Override
    public KProperty2.Getter getGetter() {
        return getReflectedGetter();
    }

    @Override
    public NoReceiverProperty.Getter getReflectedGetter() {
        return ((MutableProperty2) this.getReflected()).getReflectedGetter();
    }

    @Override
    public MutableProperty2.MutableSetter getReflectedSetter() {
        return ((MutableProperty2) this.getReflected()).getReflectedSetter();
    }

    @Override
    public Object invoke() {
        return this.get();
    }
}

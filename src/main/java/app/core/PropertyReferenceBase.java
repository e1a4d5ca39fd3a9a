/*
 * Base class for one-argument property references. Subclasses supply get, and invoke forwards to
 * it. getGetter and getDelegate go through the reflected Property1 that computeReflected builds
 * with Reflection.property1.
 */
package app.core;

public abstract class PropertyReferenceBase extends PropertyRef implements Property1 {

    public PropertyReferenceBase(Object obj) {
        super(obj);
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public ReflectCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public Object getDelegate(Object obj) {
        // The reflected object must be a Property1, or this cast throws ClassCastException.
        return ((Property1) getReflected()).getDelegate(obj);
    }

    @Override
    public Property1.Getter getGetter() {
        return ((Property1) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    public PropertyReferenceBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    public PropertyReferenceBase() {
    }
}

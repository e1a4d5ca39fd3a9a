/*
 * Abstract base for a two-receiver mutable property reference. Subclasses implement get and set,
 * and invoke(first, second) simply calls get. Delegate, getter and setter queries are forwarded to
 * the object from getReflected, which computeReflected builds through rp1.mutableProperty2.
 */
package o;

public abstract class MutablePropertyReference2 extends QU0 implements dv0 {
    public MutablePropertyReference2() {
    }

    public MutablePropertyReference2(Class owner, String name, String signature, int flags) {
        super(Di.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Ju0 computeReflected() {
        return rp1.mutableProperty2(this);
    }

    @Override
    public Object getDelegate(Object first, Object second) {
        // The reflected object is cast to dv0, so a reflected object of any other type throws
        // ClassCastException.
        return ((dv0) getReflected()).getDelegate(first, second);
    }

    @Override
    public fv0.b getGetter() {
        return getGetter_2();
    }

    @Override
    public av0.a getSetter() {
        return getSetter_2();
    }

    @Override
    public Object invoke(Object first, Object second) {
        return get(first, second);
    }

    @Override
    public iv0.a getGetter_2() {
        return ((dv0) getReflected()).getGetter_2();
    }

    @Override
    public dv0.a getSetter_2() {
        return ((dv0) getReflected()).getSetter_2();
    }

    @Override
    public abstract Object get(Object first, Object second);

    @Override
    public abstract void set(Object first, Object second, Object value);
}

/*
 * A property reference with no bound receiver by default. get reads the value by calling the
 * property getter on the receiver it is given.
 */
package app.core;

public class PropertyReferenceImpl extends PropertyReferenceBase {

	public PropertyReferenceImpl(DeclarationContainer owner, String name, String signature) {
		// The flag is 0 when owner is an AnnotationKey and 1 otherwise. A non-ClassContainer owner
		// throws ClassCastException.
		super(CallableReferenceBase.NO_RECEIVER, ((ClassContainer)owner).getJClass(), name, signature, !(owner instanceof AnnotationKey) ? 1 : 0);
	}

	@Override
	public Object get(Object receiver) {
		return (getPropertyGetter()).call(receiver);
	}

	public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
		super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
	}

	public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}
}

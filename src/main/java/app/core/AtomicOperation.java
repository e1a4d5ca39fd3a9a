package app.core;

public abstract class AtomicOperation {
    public abstract AtomicOp<?> getAtomicOp();

    public abstract Object perform(Object subject);

    @Override
    public String toString() {
        // The name is built from the class and the identity hash, not from the operation's state.
        return ClassUtils.getClassSimpleName(this) + "@" + ClassUtils.getHexAddress(this);
    }
}

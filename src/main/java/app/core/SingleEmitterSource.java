package app.core;

public interface SingleEmitterSource<T> {
    /**
     * Produces the result through the given emitter. Checked exceptions propagate to the caller.
     */
    void subscribe(SingleValueEmitter<T> emitter) throws Exception;
}

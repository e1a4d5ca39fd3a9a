/*
 * Task base that stores the value from computeResult in a field and exposes that field as the raw
 * result; exec always reports completion by returning true.
 */
package app.core;

public abstract class ComputedTask<V> extends Node<V> {
    public V result;

    @Override
    public final V getRawResult() {
        return result;
    }

    @Override
    public final void setRawResult(V value) {
        this.result = value;
    }

    public abstract V computeResult();

    @Override
    public final boolean exec() {
        result = computeResult();
        return true;
    }
}

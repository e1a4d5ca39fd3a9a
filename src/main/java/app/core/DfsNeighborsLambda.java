/*
 * Adapts a stored function to DFS.Neighbors: each node is cast to Lu0 and passed to that function,
 * and the result is cast to Iterable and returned as the node's neighbors.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class DfsNeighborsLambda implements DFS.Neighbors {
    public final hv0 a;

    public DfsNeighborsLambda(hv0 function1) {
        this.a = function1;
    }

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public Iterable getNeighbors(Object obj) {
        Intrinsics.checkNotNullParameter(this.a, "$tmp0");
        return (Iterable) this.a.invoke((Lu0) obj);
    }
}

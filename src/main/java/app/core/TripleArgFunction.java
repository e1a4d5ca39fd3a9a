/*
 * Function type taking three typed arguments and returning R, extending Marker2 with that result
 * type.
 */
package app.core;

public interface TripleArgFunction<P1, P2, P3, R> extends Marker2<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}

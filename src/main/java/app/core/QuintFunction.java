/*
 * Function type taking five arguments of separate types and returning R.
 */
package app.core;

public interface QuintFunction<P1, P2, P3, P4, P5, R> extends Marker2<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}

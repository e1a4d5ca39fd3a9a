/*
 * Function type that takes twelve arguments of independent generic types and returns R; it is also
 * a Marker2 of its result type.
 */
package app.core;

/**
 * A function of twelve parameters.
 */
public interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends Marker2<R> {

	R invoke(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5, P6 param6, P7 param7, P8 param8, P9 param9, P10 param10, P11 param11, P12 param12);
}

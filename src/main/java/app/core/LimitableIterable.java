/*
 * A kotlin Sequence of T that adds drop and take, each returning a Sequence of T.
 */
package app.core;


import kotlin.sequences.Sequence;
import java.util.Iterator;

public interface LimitableIterable<T> extends Sequence<T> {
    Sequence<T> drop(int count);

    @Override
    Iterator iterator();

    Sequence<T> take(int count);
}

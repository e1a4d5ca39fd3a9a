/*
 * Maps a Task3 of one element type to a Task3 of another.
 */
package app.core;

public interface StreamTransformer3<Upstream, Downstream> {
    Task3<Downstream> apply(Task3<Upstream> task3);
}

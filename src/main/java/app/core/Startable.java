/*
 * Single-method contract for objects that begin their work when start is called.
 */
package app.core;

public interface Startable {

    void start();

}

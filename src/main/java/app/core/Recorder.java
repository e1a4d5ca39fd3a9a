/*
 * Deprecated recording contract: record with or without an object, plus a close that returns a
 * boolean.
 */
package app.core;

@Deprecated
public interface Recorder {

    void record();

    void record(Object object);

    boolean close();

}

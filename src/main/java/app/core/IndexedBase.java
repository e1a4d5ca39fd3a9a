/*
 * Base class holding an integer index fixed at construction.
 */
package app.core;

public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}

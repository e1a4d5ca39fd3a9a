/*
 * Abstract base giving subclasses one mutable public long field, info.
 */
package app.core;

public abstract class InfoHolder {
    public long info;
}

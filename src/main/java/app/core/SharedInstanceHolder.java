/*
 * Holds one IntegrityServiceFactory, built when the class is initialized and shared by every
 * reader.
 */
package app.core;

public final class SharedInstanceHolder {
    public static final IntegrityServiceFactory instance = new IntegrityServiceFactory();
}

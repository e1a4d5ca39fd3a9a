/*
 * Produces an instance of the requested service class, typed as that class.
 */
package app.core;

public interface ServiceBuilder {
    public <T> T build(Class<T> serviceClass);
}

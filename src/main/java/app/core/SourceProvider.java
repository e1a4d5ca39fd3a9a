/*
 * Abstraction with a single source() method that yields a Subscriber.
 */
package app.core;

public interface SourceProvider  {
    Subscriber  source();
}

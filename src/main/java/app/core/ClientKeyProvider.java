/*
 * Declares one method that supplies a client key as a string.
 */
package app.core;

public interface ClientKeyProvider {

     String getClientKey();
}

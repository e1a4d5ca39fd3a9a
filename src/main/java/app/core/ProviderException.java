/*
 * Checked exception that carries only a message, with no cause.
 */
package app.core;

public final class ProviderException extends Exception {

    public ProviderException(String str) {
        super(str);
    }
}

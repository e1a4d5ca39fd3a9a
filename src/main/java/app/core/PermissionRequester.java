/*
 * Single-method contract for requesting one named permission; the call returns nothing, so any
 * outcome arrives elsewhere.
 */
package app.core;

public interface PermissionRequester {

    void requestPermission(String permission);

}

/*
 * Single-method callback that receives a String.
 */
package app.core;

public interface UpdateListener
{
    void onUpdate(final String p0);
}

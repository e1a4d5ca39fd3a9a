/*
 * Single-method contract that takes an Activity to register; what registration does is left to
 * implementations.
 */
package app.core;

import android.app.Activity;

public interface ActivityRegistrar {
    void registerSelf(Activity activity);
}

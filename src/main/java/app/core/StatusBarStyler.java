package app.core;

import android.app.Activity;

/**
 * A window preference that knows how to apply itself to an activity (see StatusBarStyle).
 */
public interface StatusBarStyler {
    void apply(Activity activity);
}

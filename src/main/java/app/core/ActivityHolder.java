/*
 * Wraps an Android Activity: exposes it, reports its active and finishing state, and can finish or
 * recreate it.
 */
package app.core;

import android.app.Activity;

public interface ActivityHolder {
    void finish();

    Activity get();

    boolean isActive();

    boolean isFinishing();

    void recreate();
}

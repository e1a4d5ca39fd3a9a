/*
 * Holds an Android Context and two TimeProvider instances, injected together so that callers
 * receive all three through one object.
 */
package app.core;

import android.content.Context;

import javax.inject.Inject;

public final class ContextDependencies {

    public final Context context;
    public final TimeProvider primary;
    public final TimeProvider secondary;

    @Inject
    public ContextDependencies(Context context, TimeProvider primary, TimeProvider secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}

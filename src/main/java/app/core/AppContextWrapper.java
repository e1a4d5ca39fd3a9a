/*
 * Wraps a Context so that getApplicationContext never yields null as long as the wrapped context
 * was non-null.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppContextWrapper extends ContextWrapper {
    public static final int $stable = 8;
    public final Context baseContext;
    public AppContextWrapper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.baseContext = context;
    }
    @Override
    public Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        // When the wrapped chain reports no application context, the context given to the
        // constructor is returned instead.
        return applicationContext == null ? this.baseContext : applicationContext;
    }
}

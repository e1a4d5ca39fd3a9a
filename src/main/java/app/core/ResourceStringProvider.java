/*
 * Looks up string resources through the injected Context. A missing resource id is rethrown in
 * debug mode and otherwise yields null.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import dagger.Reusable;

import javax.inject.Inject;

@Reusable
public final class ResourceStringProvider {

    public final Context context;

    @Inject
    public ResourceStringProvider(Context context) {

        this.context = context;
    }

    public final String getString$report_release(@StringRes int resId) {
        try {
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            // Outside debug mode the exception is swallowed, so callers must handle a null return.
            if (AnalyticsUtils.isDebugMode()) {
                throw e;
            }
        }
        return null;
    }
}

/*
 * Declares locale handling: two methods map a base Context to a new Context, one exposes the
 * LocaleManager, and changeAppLocale takes an id, Resources and ActivityRecreator and returns a
 * boolean.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

public interface LocaleChanger {
    LocaleManager getLocaleHolder();

    Context updateConfigurationWithNewLocale(Context baseContext);

    Context changeLocaleInContext(Context baseContext);

    boolean changeAppLocale(int localeId, Resources resources, ActivityRecreator activityRecreator);
}

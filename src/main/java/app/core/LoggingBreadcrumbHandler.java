/*
 * Breadcrumb source for Crashlytics that never registers the handler it is given. It only writes a
 * debug log line, so no breadcrumb events are forwarded from here.
 */
package app.core;

import androidx.annotation.Nullable;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class LoggingBreadcrumbHandler implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(@Nullable BreadcrumbHandler breadcrumb) {
        Logger.getLogger().d("Could not register handler for breadcrumbs events.");
    }
}

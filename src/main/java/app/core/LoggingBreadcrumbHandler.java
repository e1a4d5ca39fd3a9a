package app.core;

import androidx.annotation.Nullable;

public final class LoggingBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public void registerBreadcrumbHandler(@Nullable Breadcrumb breadcrumb) {
        // Only logs; the breadcrumb, which may be null, is neither read nor stored.
        LoggerProvider.getLogger().d("Could not register handler for breadcrumbs events.");
    }
}

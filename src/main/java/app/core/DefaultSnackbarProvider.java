/*
 * Zero-argument Kotlin function whose single shared instance always throws IllegalStateException
 * when invoked, so a caller asking it for a SnackBarController fails instead of receiving one.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSnackbarProvider extends Lambda<SnackBarController> implements Function0<SnackBarController> {
    public static final DefaultSnackbarProvider INSTANCE = new DefaultSnackbarProvider();

    public DefaultSnackbarProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final SnackBarController invoke() {
        throw new IllegalStateException("can't show snackbar".toString());
    }
}

/*
 * Opens the system file picker for content of any type, wrapped in a chooser titled from a string
 * resource. The picker is started from the given controller, so the result returns to it under the
 * request code. Any exception during launch goes to the attached interactor instead of
 * propagating.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import cab.snapp.arch.protocol.BaseController;
import cab.snapp.arch.protocol.BaseRouter;
import cab.snapp.webview.R;
import kotlin.jvm.internal.Intrinsics;

public final class FileChooserRouter extends BaseRouter<WebViewInteractor> {

    public void startFileChooserIntent(Context context, BaseController<?, ?, ?, ?> pwaController, int request) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pwaController, "pwaController");
        try {
            final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            pwaController.startActivityForResult(Intent.createChooser(intent, context.getString(R.string.webview_file_chooser_title)), request);
        } catch (final Exception exception) {
            final WebViewInteractor interactor = getInteractor();
            // With no interactor attached, the exception is dropped.
            if (interactor != null) {
                interactor.onStartFileChooserIntentError(exception);
            }
        }
    }

}

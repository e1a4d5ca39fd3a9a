/*
 * WebChromeClient that copies progress, page title and icon callbacks into a WebViewState.
 * setState$web_release must be called before any callback arrives, because getState throws while
 * the state is unset.
 */
package app.core;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.accompanist.web.LoadingState;
import com.google.accompanist.web.WebViewState;

@StabilityInferred(parameters = 0)
public final class StatefulWebChromeClient extends WebChromeClient {
    public static final int $stable = 8;
    public WebViewState state;

    public WebViewState getState() {
        WebViewState state = this.state;
        if (state != null) {
            return state;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        // Not reached, because the call above always throws.
        return null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Once loading has finished, late progress callbacks are ignored so they cannot push the
        // state back to Loading.
        if (getState().getLoadingState() instanceof LoadingState.Finished) {
            return;
        }
        // WebView progress runs from 0 to 100 and becomes a fraction, so 45 gives 0.45.
        getState().setLoadingState$web_release(new LoadingState.Loading(newProgress / 100.0F));
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        getState().setPageTitle$web_release(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        getState().setPageIcon$web_release(icon);
    }

    public void setState$web_release(WebViewState state) {
        // A null argument throws instead of being stored.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }
}

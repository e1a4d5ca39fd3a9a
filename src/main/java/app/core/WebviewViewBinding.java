package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cab.snapp.webview.R;
import cab.snapp.webview.unit.WebViewView;

/**
 * View binding of res/layout/webview_view.xml (what the viewBinding build feature generates). The
 * layout holds only the WebView; the toolbar, its title, the back / home icons and the loading image
 * are looked up when present and are null otherwise.
 */
public final class WebviewViewBinding implements ViewBinding {

    private final WebViewView rootView;
    public final WebView webview;
    public final View toolbar;
    public final TextView toolbarTitleTextview;
    public final View icBack;
    public final View icHome;
    public final ImageView ivLoading;

    private WebviewViewBinding(WebViewView rootView, WebView webview, View toolbar) {
        this.rootView = rootView;
        this.webview = webview;
        this.toolbar = toolbar;
        this.toolbarTitleTextview = null;
        this.icBack = null;
        this.icHome = null;
        this.ivLoading = null;
    }

    @Override
    public WebViewView getRoot() {
        return rootView;
    }

    public static WebviewViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.webview_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebviewViewBinding bind(View rootView) {
        WebView webview = rootView.findViewById(R.id.webview);
        if (webview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.webview));
        }
        return new WebviewViewBinding((WebViewView) rootView, webview, rootView.findViewById(R.id.toolbar));
    }
}

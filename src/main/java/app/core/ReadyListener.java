/*
 * When the web view bridge reports it is ready, hides the loading state of the WebViewInteractor's
 * presenter.
 */
package app.core;

public final class ReadyListener implements WebViewBridge.OnReadyListener {
    public final WebViewInteractor view;

    public ReadyListener(WebViewInteractor view) {
        this.view = view;
    }

    @Override
    public void onReady() {
        WebViewInteractor webViewInteractor = this.view;
        WebViewPresenter access$getPresenter = webViewInteractor.getPresenter();
        // With no presenter, the ready signal is ignored.
        if (access$getPresenter != null) {
            access$getPresenter.hideLoading();
        }
    }
}

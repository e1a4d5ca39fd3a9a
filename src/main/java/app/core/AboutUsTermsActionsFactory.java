package app.core;

import cab.snapp.driver.webview.publics.InAppWebViewActions;

public final class AboutUsTermsActionsFactory implements Factory<ActionRelay<InAppWebViewActions>> {
    public final AboutUsModule module;

    public AboutUsTermsActionsFactory(AboutUsModule aboutUsModule) {
        this.module = aboutUsModule;
    }

    public static AboutUsTermsActionsFactory create(AboutUsModule aboutUsModule) {
        return new AboutUsTermsActionsFactory(aboutUsModule);
    }

    /**
     * The module's result passes through checkNotNullFromProvides before it is returned.
     */
    public static ActionRelay<InAppWebViewActions> aboutUsTermsActions(AboutUsModule aboutUsModule) {
        return ProvidesChecks.checkNotNullFromProvides(aboutUsModule.aboutUsTermsActions());
    }

    @Override
    public ActionRelay<InAppWebViewActions> get() {
        // No caching here: every get() calls the module's aboutUsTermsActions() again.
        return aboutUsTermsActions(this.module);
    }
}

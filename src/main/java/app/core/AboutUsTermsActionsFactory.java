/*
 * Dagger factory that supplies the relay of in-app web view actions exposed by AboutUsModule;
 * get() passes its stored module to the static aboutUsTermsActions, which calls the module method
 * and rejects a null result.
 */
package app.core;

import com.jakewharton.rxrelay2.PublishRelay;

import cab.snapp.driver.webview.publics.InAppWebViewActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsTermsActionsFactory implements Factory<PublishRelay<InAppWebViewActions>> {
    public final AboutUsModule module;

    public AboutUsTermsActionsFactory(AboutUsModule aboutUsModule) {
        this.module = aboutUsModule;
    }

    public static AboutUsTermsActionsFactory create(AboutUsModule aboutUsModule) {
        return new AboutUsTermsActionsFactory(aboutUsModule);
    }

    public static PublishRelay<InAppWebViewActions> aboutUsTermsActions(AboutUsModule aboutUsModule) {
        // A null from the module fails here at provision time instead of later at the injection
        // site.
        return Preconditions.checkNotNullFromProvides(aboutUsModule.aboutUsTermsActions());
    }

    @Override
    public PublishRelay<InAppWebViewActions> get() {
        return aboutUsTermsActions(this.module);
    }
}

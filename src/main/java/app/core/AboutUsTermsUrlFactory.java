/*
 * Supplies a BehaviorRelay of string pairs by asking AboutUsModule.aboutUsTermsUrl() for it. Both
 * get() and create() lead to the static aboutUsTermsUrl, which uses the Dagger precondition check
 * to fail if the module returns null, so null never reaches the graph.
 */
package app.core;

import com.jakewharton.rxrelay2.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsTermsUrlFactory implements Factory<com.jakewharton.rxrelay2.BehaviorRelay<kotlin.Pair<String, String>>> {
    public final AboutUsModule module;

    public AboutUsTermsUrlFactory(AboutUsModule aboutUsModule) {
        this.module = aboutUsModule;
    }

    @Override
    public com.jakewharton.rxrelay2.BehaviorRelay<kotlin.Pair<String, String>> get() {
        return aboutUsTermsUrl(this.module);
    }

    public static AboutUsTermsUrlFactory create(AboutUsModule aboutUsModule) {
        return new AboutUsTermsUrlFactory(aboutUsModule);
    }

    public static com.jakewharton.rxrelay2.BehaviorRelay<kotlin.Pair<String, String>> aboutUsTermsUrl(AboutUsModule aboutUsModule) {
        return Preconditions.checkNotNullFromProvides(aboutUsModule.aboutUsTermsUrl());
    }
}

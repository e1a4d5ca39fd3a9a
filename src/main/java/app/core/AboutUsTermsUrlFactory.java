package app.core;

public final class AboutUsTermsUrlFactory implements Factory<BehaviorRelay<ValuePair<String, String>>> {
    public final AboutUsModule module;

    public AboutUsTermsUrlFactory(AboutUsModule aboutUsModule) {
        this.module = aboutUsModule;
    }

    /**
     * Asks the module again on every call; nothing is cached here.
     */
    @Override
    public BehaviorRelay<ValuePair<String, String>> get() {
        return aboutUsTermsUrl(this.module);
    }

    public static AboutUsTermsUrlFactory create(AboutUsModule aboutUsModule) {
        return new AboutUsTermsUrlFactory(aboutUsModule);
    }

    public static BehaviorRelay<ValuePair<String, String>> aboutUsTermsUrl(AboutUsModule aboutUsModule) {
        // Throws if the module returns null, so consumers never receive null.
        return ProvidesChecks.checkNotNullFromProvides(aboutUsModule.aboutUsTermsUrl());
    }
}

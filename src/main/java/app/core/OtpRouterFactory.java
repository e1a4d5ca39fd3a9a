/*
 * Injection factory that, on each get, reads one value from each of its four providers and passes
 * them to OtpModule.router. The static create builds the factory from providers, while the static
 * router calls the module directly with ready values, so both paths share one null check.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpRouterFactory implements Factory<OtpRetrieverController> {
    /**
     * Providers are queried afresh on every get call, so whether values are shared depends on the
     * providers themselves.
     */
    public final Provider<OtpComponent> smsRetrieverProvider;
    public final Provider<OtpInteractor> otpInteractorProvider;
    public final Provider<ComposableRegistry> renderDelegateProvider;
    public final Provider<OtpIntentSender> messageStampsGeneratorProvider;

    public OtpRouterFactory( Provider<OtpComponent> smsRetrieverProvider, Provider<OtpInteractor> otpInteractorProvider, Provider<ComposableRegistry> renderDelegateProvider, Provider<OtpIntentSender> messageStampsGeneratorProvider) {
        this.smsRetrieverProvider = smsRetrieverProvider;
        this.otpInteractorProvider = otpInteractorProvider;
        this.renderDelegateProvider = renderDelegateProvider;
        this.messageStampsGeneratorProvider = messageStampsGeneratorProvider;
    }

    public static OtpRouterFactory create( Provider<OtpComponent> smsRetrieverProvider, Provider<OtpInteractor> otpInteractorProvider, Provider<ComposableRegistry> renderDelegateProvider, Provider<OtpIntentSender> messageStampsGeneratorProvider) {
        return new OtpRouterFactory(smsRetrieverProvider, otpInteractorProvider, renderDelegateProvider, messageStampsGeneratorProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so callers never receive null.
     */
    public static OtpRetrieverController router(OtpComponent smsRetriever, OtpInteractor otpInteractor, ComposableRegistry renderDelegate, OtpIntentSender messageStampsGenerator) {
        return Preconditions.checkNotNullFromProvides(OtpModule.router(smsRetriever, otpInteractor, renderDelegate, messageStampsGenerator));
    }

    @Override
    public OtpRetrieverController get() {
        // Provider order must match router's parameters: component, interactor, registry, then
        // intent sender.
        return router(this.smsRetrieverProvider.get(), this.otpInteractorProvider.get(), this.renderDelegateProvider.get(), this.messageStampsGeneratorProvider.get());
    }
}

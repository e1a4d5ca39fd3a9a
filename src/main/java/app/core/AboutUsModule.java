/*
 * Dagger module that supplies the about-us screen's dependencies. It provides a network API
 * service built by the injected ServiceBuilder, a BehaviorRelay qualified as "webViewUrl" that
 * holds a pair of strings, and a PublishRelay of web view actions. It also provides a composable
 * registry, an animated view container, a state store seeded with the initial UI state, and a
 * TermsAndConditionsComponent router. The window preferences applier is not created here. It is
 * read from the router that this module provides, so it depends on router() being resolvable.
 */
package app.core;

import core.WindowPreferencesApplier;

import com.jakewharton.rxrelay2.PublishRelay;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.units.aboutus.network.BalyNetworkAboutUsApiService;
import cab.snapp.driver.webview.publics.InAppWebViewActions;

import dagger.Provides;

import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public final class AboutUsModule {
    public static final int $stable = 0;

    @Provides
    public final BalyNetworkAboutUsApiService aboutUsApi(ServiceBuilder networkServiceBuilder) {
        Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
        return networkServiceBuilder.build(BalyNetworkAboutUsApiService.class);
    }

    @Provides
    @Named("webViewUrl")
    public final com.jakewharton.rxrelay2.BehaviorRelay<kotlin.Pair<String, String>> aboutUsTermsUrl() {
        // The relay is created with a default pair, so a subscriber gets a value at once, even
        // before anything has been pushed.
        com.jakewharton.rxrelay2.BehaviorRelay<kotlin.Pair<String, String>> createDefault = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(new kotlin.Pair<>("", ""));
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
        return createDefault;
    }

    @Provides
    public final PublishRelay<InAppWebViewActions> aboutUsTermsActions() {
        // A PublishRelay holds no value, so subscribers only receive actions emitted after they
        // subscribe.
        PublishRelay<InAppWebViewActions> create = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    @Provides
    public final ComposableRegistry composableHolders() {
        // The method has no scope annotation, so each request Dagger serves through it builds a
        // new registry.
        return new ComposableRegistryImpl();
    }

    @Provides
    public final AnimatedViewContainer navigator() {
        return new AnimatedViewContainer();
    }

    @Provides
    public final StateStore<AboutUsUiState, AboutUsEvent> stateProducer(AboutUsUiState initialState, AboutUsView interactor) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        // The store starts from initialState and runs in the interactor's presenter scope.
        return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
    }

    @Provides
    public final TermsAndConditionsComponent router(AboutUsComponent component, AboutUsView interactor, ComposableRegistry composableHolders, LocaleProvider networkLocaleProvider) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(networkLocaleProvider, "networkLocaleProvider");
        // The router gets its own ComponentRouterBuilder, built from the same component that is
        // passed to the router directly.
        return new TermsAndConditionsComponent(component, interactor, composableHolders, new ComponentRouterBuilder(component), networkLocaleProvider);
    }

    @Provides
    public final WindowPreferencesApplier windowPreferencesApplier(TermsAndConditionsComponent aboutUsRouter) {
        Intrinsics.checkNotNullParameter(aboutUsRouter, "aboutUsRouter");
        // The applier comes from the router, so it is whatever instance that router holds rather
        // than a separately built one.
        return aboutUsRouter.getWindowPreferencesApplier();
    }
}

/*
 * Builds the about-us object graph for one AboutUsView. The static factory checks its three
 * inputs. Each component instance then creates its relays, registry and state store in the
 * constructor, while the router and presenter are built on first use. Inject fills the view with
 * those same instances plus the parent's about-us actions, and urlRelay() and webviewActions()
 * give the terms unit the very relays the view holds.
 */
package app.core;

import cab.snapp.driver.webview.publics.InAppWebViewActions;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Pair;

/**
 * The about-us unit's graph (AboutUsModule + AboutUsPresenterModule) wired by hand in Dagger's
 * style. The terms URL relay and web view actions are made once per graph, so the interactor and
 * the terms web view it opens share them.
 */
public final class DaggerAboutUsComponent {
    private DaggerAboutUsComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        public AboutUsComponent create(AboutUsView interactor, AboutUsUiState initialState, AboutUsParentComponent parent) {
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(initialState);
            Preconditions.checkNotNull(parent);
            return new AboutUsComponentImpl(interactor, initialState, parent);
        }
    }

    static final class AboutUsComponentImpl implements AboutUsComponent {
        private final AboutUsParentComponent parent;
        private final AboutUsView interactor;
        private final AboutUsModule module = new AboutUsModule();
        private final BehaviorRelay<Pair<String, String>> termsUrl;
        private final PublishRelay<InAppWebViewActions> termsActions;
        private final ComposableRegistry composableHolders;
        private final StateStore<AboutUsUiState, AboutUsEvent> state;
        private TermsAndConditionsComponent router;
        private AboutUsView.AboutUsHost presenter;

        AboutUsComponentImpl(AboutUsView interactor, AboutUsUiState initialState, AboutUsParentComponent parent) {
            this.parent = parent;
            this.interactor = interactor;
            this.termsUrl = AboutUsTermsUrlFactory.aboutUsTermsUrl(module);
            this.termsActions = AboutUsTermsActionsFactory.aboutUsTermsActions(module);
            this.composableHolders = module.composableHolders();
            // The state store also takes the interactor, so it is tied to the view given to
            // create(), not to whichever view is later passed to Inject.
            this.state = AboutUsStateProducerFactory.stateProducer(module, initialState, interactor);
        }

        @Override
        public synchronized TermsAndConditionsComponent router() {
            // Synchronized lazy creation builds the router once per component, using this
            // component and the parent's locale provider. Every later call returns that same
            // router.
            if (router == null) {
                router = module.router(this, interactor, composableHolders, parent.localeProvider());
            }
            return router;
        }

        private synchronized AboutUsView.AboutUsHost presenter() {
            if (presenter == null) {
                // The lambda defers router(), so the router is created only if and when something
                // asks this provider for the window preferences applier.
                Provider<core.WindowPreferencesApplier> applier = () -> router().getWindowPreferencesApplier();
                presenter = AboutUsPresenterContractFactory.presenterContract(composableHolders, interactor, applier);
            }
            return presenter;
        }

        @Override
        public void Inject(AboutUsView instance) {
            DataProviderMembersInjector.injectDataProvider(instance, new AboutUsArgs());
            // A method reference is injected, so the presenter is made only when the view first
            // asks for it.
            DataProviderMembersInjector.injectPresenterProvider(instance, this::presenter);
            instance.aboutUsTermsUrl = termsUrl;
            instance.inAppWebViewActions = termsActions;
            // checkNotNullFromComponent throws if the parent returns null for its about-us
            // actions.
            instance.aboutUsActions = Preconditions.checkNotNullFromComponent(parent.aboutUsActions());
            instance.state = state;
        }

        @Override
        public BehaviorRelay<Pair<String, String>> urlRelay() {
            return termsUrl;
        }

        @Override
        public PublishRelay<InAppWebViewActions> webviewActions() {
            return termsActions;
        }

        @Override
        public LocaleProvider localeProvider() {
            return parent.localeProvider();
        }
    }
}

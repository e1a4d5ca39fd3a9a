/*
 * Static setters, each writing one injected dependency straight into the matching field of an
 * InAppWebViewInteractor. The component calls them during injection. Each one only assigns its
 * field, so calling it again replaces the earlier value.
 */
package app.core;

import cab.snapp.driver.webview.publics.InAppWebViewActions;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Pair;

/** Sets the web view interactor's injected fields (see RouterComponentFactory). */
public final class InAppWebViewInteractorMembersInjector {
    /**
     * Private so that the class is used only through its static methods.
     */
    private InAppWebViewInteractorMembersInjector() {
    }

    public static void injectUrlRelay(InAppWebViewInteractor instance, BehaviorRelay<Pair<String, String>> urlRelay) {
        instance.urlRelay = urlRelay;
    }

    public static void injectInAppWebViewActions(InAppWebViewInteractor instance, PublishRelay<InAppWebViewActions> inAppWebViewActions) {
        instance.inAppWebViewActions = inAppWebViewActions;
    }

    public static void injectNetworkLocaleProvider(InAppWebViewInteractor instance, LocaleProvider networkLocaleProvider) {
        instance.networkLocaleProvider = networkLocaleProvider;
    }

    public static void injectState(InAppWebViewInteractor instance, StateStore<InAppWebViewUIState, InAppWebViewEvent> state) {
        instance.state = state;
    }
}

/*
 * Compose screen for a support subcategory's detail that acts as both the interactor's view and
 * its own ComposeViewConstructor. View collects the presenter's UI state and renders the fetched
 * subcategory content as HTML in a web view. It also wires six cached callbacks, each a
 * SupportSubCategoryScreenCallback built with its own index 0 to 5, into the detail screen and the
 * error snackbar. It then mounts the history containers through navigatorContainer and sets the
 * status bar color through the windowPreferencesApplier provider. All work happens during
 * composition; the attach and detach hooks do nothing.
 */
package app.core;

import core.WindowPreferencesApplier;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewNavigator;
import com.google.accompanist.web.WebViewState;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final @StabilityInferred(parameters = 0) class SupportSubCategoryScreen implements SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView, ComposeViewConstructor {

    public static final Companion Companion = new Companion(null);

    /**
     * Compose stability metadata for this class, assigned in the static initializer below.
     */
    public static final int $stable;

    public static final String SUPPORT_TRANSACTION_HISTORY_LIST_CONTAINER = "SUPPORT_TRANSACTION_HISTORY_LIST_CONTAINER";

    public static final String SUPPORT_RIDE_HISTORY_LIST_CONTAINER = "SUPPORT_RIDE_HISTORY_LIST_CONTAINER";

    public static final String SUPPORT_SUBMIT_TICKET_CONTAINER = "SUPPORT_SUBMIT_TICKET_CONTAINER";

    public final NavigatorContainer navigatorContainer;
    /**
     * Source of UI state and owner of every action the callbacks trigger; each cached callback is
     * rebuilt when this reference changes.
     */
    public final StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> presenterHandler;
    /**
     * Kept as a Provider and passed on unresolved to SetStatusBarColor.
     */
    public final Provider<WindowPreferencesApplier> windowPreferencesApplier;

    static {
        $stable = 8;
    }

    public SupportSubCategoryScreen(NavigatorContainer navigatorContainer, StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> presenterHandler, Provider<WindowPreferencesApplier> windowPreferencesApplier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowPreferencesApplier, "windowPreferencesApplier");
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
        this.windowPreferencesApplier = windowPreferencesApplier;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer composer, int i) {
        // The restart group lets Compose re-run View on its own; it must be closed by
        // endRestartGroup further down.
        Composer startRestartGroup = composer.startRestartGroup(-1885732945);
        AppTheme.INSTANCE.BalyTheme(false, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1343337598, true, new Function2() {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(Composer composer, int i) {
                // Compose's changed-flags test: when no input is reported as changed and the
                // composer allows skipping, the whole body is skipped via skipToGroupEnd.
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    SupportSubCategoryScreen supportSubCategoryScreen = SupportSubCategoryScreen.this;
                    // Null owner, state and context arguments, together with the default mask,
                    // select the library defaults, so collection follows the composition's
                    // lifecycle owner rather than running unconditionally.
                    State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(supportSubCategoryScreen.presenterHandler.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 8, 7);
                    String subcategoryContentFetched = ((SupportSubcategoryDetailUiState) collectAsStateWithLifecycle.getValue()).getSubcategoryContentFetched();
                    // A null field is replaced with an empty string so buildCustomizedHtml always
                    // receives a non-null value.
                    if (subcategoryContentFetched == null) {
                        subcategoryContentFetched = "";
                    }
                    // Loads the built HTML as data with UTF-8 encoding and a text/html MIME type,
                    // and with no base URL or history URL.
                    WebViewState webViewState = WebViewKt.rememberWebViewStateWithHTMLData(SupportScreenComponentsKt.buildCustomizedHtml(subcategoryContentFetched, composer, 0), null, "UTF-8", "text/html", null, composer, 28080, 0);
                    // The navigator is passed to the detail screen together with webViewState.
                    WebViewNavigator rememberWebViewNavigator = WebViewKt.rememberWebViewNavigator(null, composer, 0, 1);
                    StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> statefulPresenter = supportSubCategoryScreen.presenterHandler;
                    // Each callback is cached in the composition and rebuilt only when
                    // presenterHandler changes or nothing is cached yet. Recompositions therefore
                    // pass the same lambda instance. Callback index 0 goes to the last lambda
                    // argument of the detail screen.
                    composer.startReplaceableGroup(670562964);
                    boolean changed0 = composer.changed(statefulPresenter);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed0 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SupportSubCategoryScreenCallback(supportSubCategoryScreen, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    SupportSubCategoryScreen supportSubCategoryScreen2 = SupportSubCategoryScreen.this;
                    StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> statefulPresenter2 = supportSubCategoryScreen2.presenterHandler;
                    // Callback index 1 becomes the third argument of the detail screen, not the
                    // second.
                    composer.startReplaceableGroup(670569585);
                    boolean changed = composer.changed(statefulPresenter2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SupportSubCategoryScreenCallback(supportSubCategoryScreen2, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceableGroup();
                    SupportSubCategoryScreen supportSubCategoryScreen3 = SupportSubCategoryScreen.this;
                    StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> statefulPresenter3 = supportSubCategoryScreen3.presenterHandler;
                    // Callback index 2 becomes the second argument of the detail screen.
                    composer.startReplaceableGroup(670576180);
                    boolean changed2 = composer.changed(statefulPresenter3);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new SupportSubCategoryScreenCallback(supportSubCategoryScreen3, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer.endReplaceableGroup();
                    SupportSubCategoryScreen supportSubCategoryScreen4 = SupportSubCategoryScreen.this;
                    StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> statefulPresenter4 = supportSubCategoryScreen4.presenterHandler;
                    // Callback index 3 becomes the fourth argument of the detail screen.
                    composer.startReplaceableGroup(670582834);
                    boolean changed3 = composer.changed(statefulPresenter4);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new SupportSubCategoryScreenCallback(supportSubCategoryScreen4, 3);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer.endReplaceableGroup();
                    SupportSubCategoryScreen supportSubCategoryScreen5 = SupportSubCategoryScreen.this;
                    StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> statefulPresenter5 = supportSubCategoryScreen5.presenterHandler;
                    // Callback index 4 becomes the fifth argument of the detail screen.
                    composer.startReplaceableGroup(670589493);
                    boolean changed4 = composer.changed(statefulPresenter5);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new SupportSubCategoryScreenCallback(supportSubCategoryScreen5, 4);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer.endReplaceableGroup();
                    SupportSubCategoryScreen supportSubCategoryScreen6 = SupportSubCategoryScreen.this;
                    StatefulPresenter<SupportSubcategoryDetailUiState, SupportSubcategoryDetailEvent> statefulPresenter6 = supportSubCategoryScreen6.presenterHandler;
                    // Callback index 5 is used only by the error snackbar.
                    composer.startReplaceableGroup(670596113);
                    boolean changed5 = composer.changed(statefulPresenter6);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new SupportSubCategoryScreenCallback(supportSubCategoryScreen6, 5);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer.endReplaceableGroup();
                    // The argument order is state, callbacks 2, 1, 3 and 4, web state, navigator,
                    // then callback 0; reordering these wires actions to the wrong slots.
                    SupportSubcategoryScreenKtKt.SupportSubCategoryDetailScreen((SupportSubcategoryDetailUiState) collectAsStateWithLifecycle.getValue(), function03, function02, function04, function05, webViewState, rememberWebViewNavigator, function0, composer, 0);
                    // Reads the same collected state value as the detail screen, so both see one
                    // consistent snapshot per recomposition.
                    SupportScreenComponentsKt.showErrorSnackbar((SupportSubcategoryDetailUiState) collectAsStateWithLifecycle.getValue(), function06, composer, 0);
                    // Mounts the child containers held by navigatorContainer inside this themed
                    // content.
                    SupportScreenComponentsKt.SupportHistoryContainers(SupportSubCategoryScreen.this.getNavigatorContainer(), composer, 8);
                    SupportScreenComponentsKt.SetStatusBarColor(SupportSubCategoryScreen.this.windowPreferencesApplier, composer, 8);
                    return;
                }
                // Reached only when the skip test above allows reuse of the previous output.
                composer.skipToGroupEnd();
            }
        }), startRestartGroup, 48, 1);
        // A null scope means nothing read here can trigger a restart. Otherwise the updater is
        // registered so Compose can call View again with the same flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SupportRideHistoryUpdater(this, i, 6));
        }
    }

    /**
     * Attaching needs no setup because the state collection lives in View.
     */
    @Override
    public void onAttach() {
    }

    /**
     * Nothing to release, since the collection is tied to the composition's lifecycle.
     */
    @Override
    public void onDetach() {
    }

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        // The screen returns itself because it already provides View.
        return this;
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return this.navigatorContainer;
    }

    /**
     * Empty companion with a private constructor; the synthetic overload only forwards to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

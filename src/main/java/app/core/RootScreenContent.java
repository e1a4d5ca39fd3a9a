/*
 * Captures every argument of one RootScreen call, plus two changed-flag words, so that call can be
 * replayed later as a Function2 given a Composer. The constructor only stores values, and invoke
 * passes them to RootScreenKt.RootScreen in the same order before returning Unit. All fields are
 * final, so each replay uses the values given at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RootScreenContent implements Function2 {

    /**
     * Fields from modifier through onFinishedTimer hold the captured RootScreen arguments, in the
     * order RootScreen takes them.
     */
    public final Modifier modifier;
    public final String topStatusBarText;
    public final String errorText;
    public final String errorDescriptionText;
    public final String versionCodeText;
    public final boolean isLoggedIn;
    public final Function3 loggedOutContainer;
    public final Function3 childContainer;
    public final boolean showError;
    public final boolean showTopStatusBar;
    public final boolean showRetryButton;
    public final boolean retryEnabled;
    public final boolean showTimerRow;
    public final int retryCount;
    public final Function0 onRetryClick;
    public final Function0 onFinishedTimer;
    /**
     * Compose changed-flag words from the original call; invoke passes them back through
     * updateChangedFlags.
     */
    public final int changed;
    public final int changed1;

    public RootScreenContent(Modifier modifier, String topStatusBarText, String errorText, String errorDescriptionText,
            String versionCodeText, boolean isLoggedIn, Function3 loggedOutContainer,
            Function3 childContainer, boolean showError, boolean showTopStatusBar,
            boolean showRetryButton, boolean retryEnabled, boolean showTimerRow, int retryCount,
            Function0 onRetryClick, Function0 onFinishedTimer, int changed, int changed1) {
        this.modifier = modifier;
        this.topStatusBarText = topStatusBarText;
        this.errorText = errorText;
        this.errorDescriptionText = errorDescriptionText;
        this.versionCodeText = versionCodeText;
        this.isLoggedIn = isLoggedIn;
        this.loggedOutContainer = loggedOutContainer;
        this.childContainer = childContainer;
        this.showError = showError;
        this.showTopStatusBar = showTopStatusBar;
        this.showRetryButton = showRetryButton;
        this.retryEnabled = retryEnabled;
        this.showTimerRow = showTimerRow;
        this.retryCount = retryCount;
        this.onRetryClick = onRetryClick;
        this.onFinishedTimer = onFinishedTimer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used, and it must be a Composer or the cast throws
        // ClassCastException; p2 is never read.
        Composer composer = (Composer) p1;
        Modifier modifier = this.modifier;
        String topStatusBarText = this.topStatusBarText;
        String errorText = this.errorText;
        String errorDescriptionText = this.errorDescriptionText;
        String versionCodeText = this.versionCodeText;
        Function3 loggedOutContainer = this.loggedOutContainer;
        Function3 childContainer = this.childContainer;
        Function0 onRetryClick = this.onRetryClick;
        Function0 onFinishedTimer = this.onFinishedTimer;
        // OR-ing 1 into changed sets its lowest bit, which the Compose runtime reads as a forced
        // recomposition, so RootScreen runs its body rather than skipping; changed1 is passed
        // through updateChangedFlags without that bit.
        RootScreenKt.RootScreen(
                modifier, topStatusBarText, errorText, errorDescriptionText, versionCodeText,
                this.isLoggedIn, loggedOutContainer, childContainer, this.showError,
                this.showTopStatusBar, this.showRetryButton, this.retryEnabled, this.showTimerRow, this.retryCount,
                onRetryClick, onFinishedTimer, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}

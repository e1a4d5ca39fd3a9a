/*
 * Composable body for the rating screen: it shows a success toast when the state asks for one,
 * then renders the main rating screen with the current state and the six callbacks captured at
 * construction. RatingScreen.View creates it. Compose calls it through the generic Function2
 * bridge, which unboxes the change mask and forwards to the typed invoke.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.riderating.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingScreenContent implements Function2 {
    /**
     * Held as State rather than a value, so each getValue below reads the latest emission and
     * subscribes this body to it.
     */
    public final State<RatingUiState> state;
    public final Function2<Integer, Boolean, Unit> onReasonToggled;
    public final Function1<RatingReason, Unit> onReasonSelected;
    public final Function1<Float, Unit> onRatingChanged;
    public final Function0<Unit> onToastDismiss;
    public final Function0<Unit> onSubmit;
    public final Function0<Unit> onDismiss;

    /**
     * Parameter order differs from field order, and RatingScreen passes its arguments in exactly
     * this order. No null checks are made, and the casts only drop wildcard variance.
     */
    public RatingScreenContent(Function0<Unit> onToastDismiss, Function2<? super Integer, ? super Boolean, Unit> onReasonToggled, Function0<Unit> onSubmit, Function0<Unit> onDismiss, Function1<? super RatingReason, Unit> onReasonSelected, Function1<? super Float, Unit> onRatingChanged, State<RatingUiState> state) {

        this.onToastDismiss = onToastDismiss;
        this.onReasonToggled = (Function2) onReasonToggled;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onReasonSelected = (Function1) onReasonSelected;
        this.onRatingChanged = (Function1) onRatingChanged;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed arrives boxed, so anything but a Number would throw ClassCastException here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when bits 0, 1 and 3 of the mask equal 2 and the composer allows skipping.
        // For example, i=2 gives 2&11=2 and skips, while i=3 gives 3 and recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group wraps the toast branch, so slots after it stay aligned whether or not the
            // toast is shown.
            composer.startReplaceableGroup(1043243292);
            if (this.state.getValue().getSuccessRatingToast()) {
                String toastText = StringResources_androidKt.stringResource(R.string.success_toast, composer, 0);
                composer.startReplaceableGroup(1043245991);
                Function0<Unit> function0 = this.onToastDismiss;
                // The dismiss wrapper is rebuilt only when the onToastDismiss instance itself
                // changes, and also on first composition when the slot is Empty.
                boolean invalid = composer.changed(function0);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ClickHandler(function0, 22);
                    composer.updateRememberedValue(remembered);
                }
                Function0<Unit> onSnackbarDismiss = (Function0) remembered;
                composer.endReplaceableGroup();
                // Shown with the success style; the dismiss callback runs once it has been shown.
                RideRatingViewsKt.RatingSuccessToast(toastText, onSnackbarDismiss, composer, 0);
            }
            composer.endReplaceableGroup();
            // The description comes from the same state and is passed as its own argument next to
            // it.
            RatingUiState state2 = this.state.getValue();
            String description = this.state.getValue().getRateDescription();
            // Arguments follow RideRatingScreen's order: toggle, submit, dismiss, reason selection
            // and rating change, then the description.
            RideRatingScreenKt.RideRatingScreen(state2, this.onReasonToggled, this.onSubmit, this.onDismiss, this.onReasonSelected, this.onRatingChanged, description, composer, 8);
        }
    }
}

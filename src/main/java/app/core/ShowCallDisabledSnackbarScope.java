/*
 * Restart lambda shared by several Compose screens. The kind code picks which composable to call
 * again, passing the stored enabled flag and callback together with the Composer given as the
 * first argument. Each branch checks that the callback is non-null, sets bit 0 of the stored
 * changed flags before passing them on, and returns Unit. The two constructors differ only in
 * parameter order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ShowCallDisabledSnackbarScope implements TwoArgFunction {

    /**
     * Selects the target composable. Codes 0 to 9 each have their own branch, and any other value,
     * including a negative one, falls to SubmitView.
     */
    public final int kind;
    /**
     * Changed-flags mask captured from the original composition call; it is sent again, with bit 0
     * set, on every restart.
     */
    public final int flags;
    /**
     * The single callback handed to whichever composable runs. It is null-checked only inside
     * invoke, so a null here fails at recomposition, not at construction.
     */
    public final UiCallback callback;
    /**
     * Boolean state passed on unchanged. Some targets take it before the callback, others after.
     */
    public final boolean enabled;

    /**
     * Puts enabled first. Given the same values, it builds exactly what the other constructor
     * builds.
     */
    public ShowCallDisabledSnackbarScope(boolean enabled, UiCallback callback, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    public ShowCallDisabledSnackbarScope(UiCallback callback, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        switch (kind) {
            case 0:
                UiCallback callback = this.callback;
                NullChecks.checkNotNullParameter(callback, "$onPositiveClick");
                // Setting bit 0 marks the call as forced, so the restarted composable does not
                // skip itself as unchanged. For example, flags 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Cases 0, 4, 5, 6 and 7 pass enabled before the callback to match those dialogs'
                // signatures; every other branch passes the callback first.
                FakeLocationDialogKt.FakeLocationDialog(enabled, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                UiCallback callback2 = this.callback;
                NullChecks.checkNotNullParameter(callback2, "$receiptRefreshClicks");
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                InRideComposables.RefreshIconButton(callback2, enabled, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                UiCallback callback3 = this.callback;
                NullChecks.checkNotNullParameter(callback3, "$onClick");
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                IncentiveActivePlanKt.ExpandButton(callback3, enabled, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                UiCallback callback4 = this.callback;
                NullChecks.checkNotNullParameter(callback4, "$onClick");
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                IncentiveHistoryKt.ExpandButton(callback4, enabled, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                UiCallback callback5 = this.callback;
                NullChecks.checkNotNullParameter(callback5, "$onPositiveClick");
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LocationServiceOffDialogKt.LocationServiceOffDialog(enabled, callback5, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                UiCallback callback6 = this.callback;
                NullChecks.checkNotNullParameter(callback6, "$onPositiveDialogClick");
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NotificationPermissionDialogKt.NotificationPermissionDialog(enabled, callback6, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                UiCallback callback7 = this.callback;
                NullChecks.checkNotNullParameter(callback7, "$onDismiss");
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OfferBannErrorModalKt.OfferBannErrorModal(enabled, callback7, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                UiCallback callback8 = this.callback;
                NullChecks.checkNotNullParameter(callback8, "$onDismiss");
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OfferDeprioritizeErrorDialogKt.OfferDeprioritizeErrorDialog(enabled, callback8, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                UiCallback callback9 = this.callback;
                NullChecks.checkNotNullParameter(callback9, "$onChangeStatusCollapseClick");
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OfferTitleAndPrice.ExpandCollapseArrow(callback9, enabled, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                UiCallback callback10 = this.callback;
                NullChecks.checkNotNullParameter(callback10, "$messageShown");
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RideChatKt.showCallDisabledSnackbar(callback10, enabled, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            // Fallback for every kind outside 0 to 9, so an unexpected code renders SubmitView
            // instead of throwing.
            default:
                UiCallback callback11 = this.callback;
                NullChecks.checkNotNullParameter(callback11, "$driverRatedToPassenger");
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SubmitViewKt.SubmitView(callback11, enabled, composer, updateChangedFlags11);
                return Unit.INSTANCE;
        }
    }
}

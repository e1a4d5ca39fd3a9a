/*
 * Picks, from a banning record, between a full banning dialog and a loading placeholder, and
 * passes the caller's click and timer callbacks into it. The record is first mapped to a dialog
 * state. In the content case, a header, image, title and description are built from the record and
 * handed to the dialog body, together with the countdown and visibility taken from uiState. In the
 * loading case a shimmer may be shown instead. Change flags for the five arguments decide whether
 * the whole body can be skipped, and a restart scope re-invokes the same call with the same
 * arguments when it must recompose.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import cab.snapp.driver.banning.models.BanningType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BanningDialogScreenKt {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BanningDialogScreen(final BanningRecordItem banningRecordItem, final Function0<Unit> cancelButtonClick, final Function0<Unit> confirmButtonClick, final BanningUiState uiState, final Function0<Unit> cancelTimer, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(cancelButtonClick, "cancelButtonClick");
        Intrinsics.checkNotNullParameter(confirmButtonClick, "confirmButtonClick");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(cancelTimer, "cancelTimer");
        // The group key ties this call's stored state to its position; every path, including the
        // skip path, must reach endRestartGroup to close it.
        Composer startRestartGroup = composer.startRestartGroup(-1141125368);
        int i1;
        // Each argument owns a 3-bit slot in i, starting at bit 1 (masks 14, 112, 896, 7168,
        // 57344). A zero slot means the caller did not know, so the composer is asked and the slot
        // gets 4 for changed or 2 for unchanged, shifted into place.
        if ((i & 14) == 0) {
            i1 = (startRestartGroup.changed(banningRecordItem) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 112) == 0) {
            i1 |= startRestartGroup.changedInstance(cancelButtonClick) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i1 |= startRestartGroup.changedInstance(confirmButtonClick) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i1 |= startRestartGroup.changed(uiState) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i1 |= startRestartGroup.changedInstance(cancelTimer) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads as unchanged and skipping is allowed. For
        // example, if changed(uiState) is true its slot holds 2048 instead of 1024, the masked
        // value lacks the 1024 in 9362, and the body runs.
        if ((i1 & 46811) != 9362 || !startRestartGroup.getSkipping()) {
            // Content draws the dialog; Loading draws at most a shimmer.
            BanningDialogState banningDialogState = BanningDialogKt.toBanningDialogState(banningRecordItem);
            if (Intrinsics.areEqual(banningDialogState, BanningDialogState.Content.INSTANCE)) {
                startRestartGroup.startReplaceableGroup(-112333703);
                // The flags for BanningDialog remap slots: the record moves from slot 0 to slot 1
                // (shift 3), confirm stays in slot 2, cancel moves from slot 1 to slot 3 (shift
                // 6), and 24576 fills slot 4 for the content lambda; the first argument gets no
                // flags.
                BanningDialogKt.BanningDialog(uiState.getShowDialog(), banningRecordItem, confirmButtonClick, cancelButtonClick, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -348817580, true, new Function2() {
                    @Override
                    public Object invoke(Object composer2, Object num) {
                        invoke((Composer) composer2, ((Number) num).intValue());
                        return Unit.INSTANCE;
                    }

                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    @Composable
                    public final void invoke(Composer composer2, int i2) {
                        // The lambda has no arguments of its own, so it skips only when bit 0
                        // (forced) and bit 3 are clear, bit 1 is set, and the composer allows
                        // skipping.
                        if ((i2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        // The header depends on isPermanent and the deactivation type, the image
                        // on isPermanent and the reason id; the image resource id is then loaded
                        // as a Painter.
                        String banningHeader = BanningHeaderKt.getBanningHeader(banningRecordItem.isPermanent(), banningRecordItem.getDeactivationType(), composer2, 0);
                        Painter painterResource = PainterResources_androidKt.painterResource(BanningImageKt.banningImageResource(banningRecordItem.isPermanent(), banningRecordItem.getReasonId(), composer2, 0), composer2, 0);
                        String banningTitle = BanningTextKt.getBanningTitle(banningRecordItem.getTitle(), composer2, 0);
                        String banningDescription = BanningTextKt.getBanningDescription(banningRecordItem.getDescription(), composer2, 0);
                        // until and showDialog are read from uiState on each run, so the body
                        // always gets the countdown and visibility of the latest state passed in.
                        ReasonTimeModel until = uiState.getUntil();
                        boolean showDialog = uiState.getShowDialog();
                        BanningType deactivationType = banningRecordItem.getDeactivationType();
                        BanningDialogBodyKt.BanningDialogBody(cancelTimer, banningHeader, painterResource, banningTitle, banningDescription, until, showDialog, deactivationType, composer2, 512);
                    }
                }), startRestartGroup, ((i1 << 3) & 112) | 24576 | (i1 & 896) | ((i1 << 6) & 7168), 0);
                startRestartGroup.endReplaceableGroup();
            } else if (Intrinsics.areEqual(banningDialogState, BanningDialogState.Loading.INSTANCE)) {
                // A shimmer appears only if uiState already holds a record whose deactivation type
                // is BANNING_FROM_OFFER; a null record or any other type draws nothing in this
                // group.
                startRestartGroup.startReplaceableGroup(-111351809);
                BanningRecordItem banningRecordItem2 = uiState.getBanningRecordItem();
                if ((banningRecordItem2 != null ? banningRecordItem2.getDeactivationType() : null) == BanningType.BANNING_FROM_OFFER) {
                    ShimmerPlaceholders.BanningShimmer(startRestartGroup, 0);
                }
                startRestartGroup.endReplaceableGroup();
            } else {
                // Reached only when the mapped state is neither Content nor Loading.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            // Skipping keeps the content emitted by the previous run unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means there is nothing to restart, so no lambda is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer2, Object num) {
                    invoke((Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // OR-ing 1 sets the force bit, so the re-invoked call runs its body instead of
                    // skipping.
                    BanningDialogScreenKt.BanningDialogScreen(banningRecordItem, cancelButtonClick, confirmButtonClick, uiState, cancelTimer, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}

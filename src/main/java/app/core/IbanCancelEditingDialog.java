/*
 * Composable that shows a modal confirmation dialog for abandoning IBAN edits, using four string
 * resources for title, body, dismiss and action labels. Visibility comes from uiState, and the
 * cancelEdit and showCancelEditingIBanConfirmation callbacks are wrapped and remembered so that
 * recomposition reuses them. The int argument i carries per-parameter change flags from the
 * caller. The function updates them into i2 and skips all work when nothing changed. A restart
 * scope is registered so Compose can re-run this function alone with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.financial.R$string;

import kotlin.Unit;

public final class IbanCancelEditingDialog {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ShowCancelEditingIBanConfirmation(IbanUiState uiState, Function0<Unit> cancelEdit, Function1<? super Boolean, Unit> showCancelEditingIBanConfirmation, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(cancelEdit, "cancelEdit");
        Intrinsics.checkNotNullParameter(showCancelEditingIBanConfirmation, "showCancelEditingIBanConfirmation");
        // The restart group lets Compose skip or re-run just this function; each start call is
        // matched by endRestartGroup below.
        Composer startRestartGroup = composer.startRestartGroup(1832081028);
        // Each parameter owns a 3-bit slot in i: 14 for uiState, 112 for cancelEdit, 896 for the
        // confirmation callback. A zero slot means the caller gave no change info, so the function
        // asks the composer and stores 4 (changed) or 2 (same) for uiState.
        if ((i & 14) == 0) {
            i2 = i | (startRestartGroup.changed(uiState) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changedInstance(cancelEdit) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changedInstance(showCancelEditingIBanConfirmation) ? 256 : 128;
        }
        // The 731 mask keeps the force bit and each slot's changed/same bits. It equals 146
        // (2+16+128) only when all three parameters report "same" and nothing forces
        // recomposition. Only then, and only if the composer allows skipping, is the body skipped.
        if (((i2 & 731) != 146) || !startRestartGroup.getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(R$string.iban_cancel_editing_dialog_title, startRestartGroup, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R$string.iban_cancel_editing_dialog_body, startRestartGroup, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R$string.iban_cancel_editing_dialog_dismiss, startRestartGroup, 0);
            String stringResource4 = StringResources_androidKt.stringResource(R$string.iban_cancel_editing_dialog_action, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1967162624);
            // The reference is rebuilt only when cancelEdit reported changed (slot value 32) or
            // nothing is remembered yet, which keeps the dialog's action callback stable across
            // recompositions.
            boolean changed = (i2 & 112) == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                CancelEditReference cancelEditReference = new CancelEditReference(cancelEdit, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
                startRestartGroup.updateRememberedValue(cancelEditReference);
                rememberedValue = cancelEditReference;
            }
            Function0<Unit> function0 = (Function0) ((ReflectiveFunction) rememberedValue);
            startRestartGroup.endReplaceableGroup();
            // Dialog visibility is read from uiState on every run, so toggling the flag in state
            // opens or closes the dialog.
            boolean showCancelEditingIBanConfirmation2 = uiState.getShowCancelEditingIBanConfirmation();
            VoteWeights.PositiveBiasedWeights vote = VoteWeights.PositiveBiasedWeights.INSTANCE;
            startRestartGroup.startReplaceableGroup(-1967160907);
            // Both adapters below are keyed on the confirmation callback's slot equalling 256
            // (changed), so they are recreated together when that callback instance changes.
            boolean changedInstance = (i2 & 896) == 256;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The two adapters wrap the same callback and differ only in the int passed to
                // UnitCallbackAdapter. They are passed as two separate dialog callbacks.
                rememberedValue2 = new UnitCallbackAdapter(showCancelEditingIBanConfirmation, 17);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0<Unit> function02 = (Function0) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(-1967157035);
            boolean changedInstance2 = (i2 & 896) == 256;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new UnitCallbackAdapter(showCancelEditingIBanConfirmation, 18);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            startRestartGroup.endReplaceableGroup();
            // The action label is passed right before the cancel-edit reference, and the dismiss
            // label before the first adapter. The trailing ints are Compose's packed default and
            // change masks for this long argument list.
            ModalDialogKt.ModalDialog_7Z53Kfo(null, false, stringResource, null, null, 0L, stringResource2, false, stringResource4, function0, null, null, stringResource3, null, function02, null, function03, showCancelEditingIBanConfirmation2, vote, false, false, false, false, null, 0L, false, false, 0.0f, null, false, 0L, false, false, FinancialComposables6.INSTANCE.getLambda_1$financial_ProdRelease(), startRestartGroup, 12582912, VoteWeights.PositiveBiasedWeights.$stable << 24, 0, 3072, 2147003451, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when this composition read no observable state, and then
        // there is nothing to register.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the same arguments and flags, so a later recomposition
            // replays this call exactly.
            endRestartGroup.updateScope(new ComposeLambda2(uiState, cancelEdit, showCancelEditingIBanConfirmation, i, 17));
        }
    }

    // Function reference to cancelEdit's invoke(), remembered across recompositions
    public static final class CancelEditReference extends FunctionReferenceBase implements Function0 {
        /**
         * Calls the wrapped cancelEdit and returns Unit, so the reference satisfies Function0's
         * Object-returning invoke.
         */
        @Override
        public Object invoke() {
            invokeReceiver();
            return Unit.INSTANCE;
        }

        public final void invokeReceiver() {
            ((Function0) this.receiver).invoke();
        }

        /**
         * The leading 0 passed to the base is the arity: the referenced invoke takes no arguments.
         */
        public CancelEditReference(Object obj, Class cls, String str, String str2, int i) {
            super(0, obj, cls, str, str2, i);
        }
    }
}

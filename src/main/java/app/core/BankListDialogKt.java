/*
 * Shows the bank-picker dialog. It hides the soft keyboard while uiState says the bank list is
 * showing. It then draws a ModalDialog whose visibility follows uiState.getShowBankList() and
 * whose content is BankListScreen.BankList, wired to onChooseBankName. Dismissal goes through a
 * remembered UnitCallbackAdapter built over openBankList. Compose change bits in $changed and
 * $dirty let the whole body be skipped when no argument changed. The restart scope registered at
 * the end re-runs this function with the same arguments when it must recompose.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.LocalSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;

public final class BankListDialogKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ShowBankListDialog(
            final Function1<? super String, Unit> onChooseBankName,
            final Function1<? super Boolean, Unit> openBankList,
            final IbanUiState uiState,
            Composer $composer,
            final int $changed) {

        Intrinsics.checkNotNullParameter(onChooseBankName, "onChooseBankName");
        Intrinsics.checkNotNullParameter(openBankList, "openBankList");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer $composer_startRestartGroup = $composer.startRestartGroup(896678415);

        int $dirty = $changed;
        // Each parameter has its own bit slot in $changed: 0xE for onChooseBankName, 0x70 for
        // openBankList and 0x380 for uiState. A zero slot means the caller gave no information, so
        // the composer is asked directly. The answer sets 4, 32 or 256 for changed, or 2, 16 or
        // 128 for unchanged.
        if (($changed & 0xE) == 0) {
            $dirty |= $composer_startRestartGroup.changedInstance(onChooseBankName)
                    ? 4
                    : 2;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer_startRestartGroup.changedInstance(openBankList)
                    ? 32
                    : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer_startRestartGroup.changed(uiState)
                    ? 256
                    : 128;
        }
        // The body is skipped only when all three slots read unchanged (2 + 16 + 128 = 146) and
        // the composer allows skipping. Any changed argument forces the dialog to be rebuilt.
        if (($dirty & 0x2DB) == 146 && $composer_startRestartGroup.getSkipping()) {
            $composer_startRestartGroup.skipToGroupEnd();
        } else {
            final SoftwareKeyboardController focusManager =
                    LocalSoftwareKeyboardController.INSTANCE.getCurrent(
                            $composer_startRestartGroup,
                            LocalSoftwareKeyboardController.$stable);

            // The controller can be null when none is provided. The keyboard is hidden on every
            // composition in which the list is shown, not just the first one.
            if (uiState.getShowBankList() && focusManager != null) {
                focusManager.hide();
            }

            $composer_startRestartGroup.startReplaceableGroup(335215435);
            // True only when openBankList changed. A new adapter is then stored; otherwise the
            // remembered adapter is reused, so the dialog keeps receiving the same dismiss
            // callback across recompositions.
            boolean $isinvalid = ($dirty & 0x70) == 32;
            Object rememberedValue = $composer_startRestartGroup.rememberedValue();
            if ($isinvalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UnitCallbackAdapter(openBankList, 16);
                $composer_startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onDismissRequest = (Function0) rememberedValue;
            $composer_startRestartGroup.endReplaceableGroup();

            // composableLambda keeps one lambda identity for this key across recompositions. The
            // body still reads the current onChooseBankName, because the lambda captures it.
            Function2 bankListContent = (Function2) ComposableLambdaKt.composableLambda(
                    $composer_startRestartGroup,
                    -183334851,
                    true,
                    new Function2() {
                        @Override
                        public Object invoke(Object composerArg, Object bitmaskArg) {
                            invoke((Composer) composerArg, ((Number) bitmaskArg).intValue());
                            return Unit.INSTANCE;
                        }

                        @Composable
                        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                        public final void invoke(Composer $composer2, int $changed2) {
                            // The body skips only when the composer reports nothing changed for
                            // this content lambda and skipping is allowed.
                            if (($changed2 & 0xB) == 2 && $composer2.getSkipping()) {
                                $composer2.skipToGroupEnd();
                            } else {
                                BankListScreen.BankList(onChooseBankName, $composer2, 0);
                            }
                        }
                    }
            );

            // Only the dismiss callback, the visibility flag from uiState and the bank list
            // content are passed as real values. Every other argument is a null, zero or false
            // default. The trailing integers are the composer bookkeeping for this call.
            ModalDialogKt.ModalDialog_7Z53Kfo(
                    null,
                    false,
                    "",
                    null,
                    null,
                    0L,
                    null,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    onDismissRequest,
                    uiState.getShowBankList(),
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    0L,
                    false,
                    false,
                    0.0f,
                    null,
                    false,
                    0L,
                    false,
                    false,
                    bankListContent,
                    $composer_startRestartGroup,
                    12583296,
                    0,
                    384,
                    3072,
                    2143092603,
                    3
            );
        }

        // endRestartGroup returns null when nothing in this scope can trigger recomposition.
        // Otherwise a ComposeLambda2 holding the same three arguments and the original $changed is
        // registered, so Compose can re-run this function on its own.
        ScopeUpdateScope endRestartGroup = $composer_startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda2(
                    onChooseBankName,
                    openBankList,
                    uiState,
                    $changed,
                    16
            ));
        }
    }
}

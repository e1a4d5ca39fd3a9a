/*
 * Draws the edit-phone-number flow in Compose: one function picks the phone-entry or code-entry
 * screen from the UI state, one shows three snackbars driven by state flags, and one opens message
 * sheets for two error flags through a shared sheet builder. Every function follows one pattern:
 * open a restart group, fold per-parameter change marks into a dirty int, skip the body when every
 * parameter is unchanged and the composer allows skipping, and finally hand the scope an object
 * built from its own arguments. Callbacks pass through as given or inside remembered function
 * references rebuilt only when the wrapped callback instance changes.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import cab.snapp.driver.profile.R;
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState;

import kotlin.Unit;

public final class PhoneNumberComposables {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void showEditPhoneNumberScreen(final EditPhoneNumberUiState editPhoneNumberUiState, final Function1<? super String, Unit> function1, final Function0<Unit> function0, final Function0<Unit> function02, final Function1<? super String, Unit> function12, final Function0<Unit> function03, final Function0<Unit> function04, final Function1<? super ScreenState, Unit> function13, Composer composer, final int i) {
        // Each parameter owns a three-bit slot starting at bit 1 (masks 14, 112, 896 and so on); a
        // slot the caller left at zero gets 2 shifted into it when the composer reports the value
        // unchanged, or 4 when it changed.
        Composer startRestartGroup = composer.startRestartGroup(1343429856);
        // Caller flags plus the change bits of every parameter not yet known to the caller
        int dirty = i;
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.changed(editPhoneNumberUiState) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            dirty |= startRestartGroup.changedInstance(function12) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            dirty |= startRestartGroup.changedInstance(function03) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            dirty |= startRestartGroup.changedInstance(function04) ? 1048576 : 524288;
        }
        if ((29360128 & i) == 0) {
            dirty |= startRestartGroup.changedInstance(function13) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every slot's unchanged mark (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304), and the mask adds each slot's next bit plus bit 0; so the body is
        // skipped only when all eight parameters carry the unchanged mark, none has that higher
        // bit, bit 0 is clear and the composer is skipping.
        if ((dirty & 23967451) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The screen state picks the branch; each branch and each remembered wrapper sits in
            // its own replaceable group with a fixed key.
            switch (editPhoneNumberUiState.getCurrentScreenState()) {
                case ENTER_PHONE_NUMBER:
                    startRestartGroup.startReplaceableGroup(1830183083);
                    startRestartGroup.startReplaceableGroup(-910786551);
                    final Function0<Unit> obj = function02;
                    // True only when function02's slot (bits 10 to 12) holds the changed mark
                    // 2048; otherwise the earlier wrapper is kept.
                    boolean changed = ((dirty & 7168) == 2048);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    // The wrapper is rebuilt when function02 changed or nothing is remembered yet,
                    // then stored so later passes reuse the same instance.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Remembered function reference that forwards to the given callback
                        final class PhoneNumberCallbackReference extends AdaptedFunctionReference implements Function0 {
                            @Override
                            public Object invoke() {
                                // Calls the wrapped callback and returns Unit to satisfy
                                // Function0.
                                callReceiver();
                                return Unit.INSTANCE;
                            }

                            public final void callReceiver() {
                                ((Function0) receiver).invoke();
                            }

                            public PhoneNumberCallbackReference(int arity, Object target, Class owner, String name, String signature, int flags) {
                                super(arity, target, owner, name, signature, flags);
                            }
                        }
                        // Arity 0 with the wrapped callback as receiver; invoke then calls that
                        // callback with no arguments.
                        rememberedValue = new PhoneNumberCallbackReference(0, obj, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 8);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    startRestartGroup.endReplaceableGroup();
                    // dirty & 1022 passes bits 1 to 9, the slots of the state, function1 and
                    // function0, which keep the same positions in EditPhoneNumberScreen; the
                    // fourth slot, for the remembered wrapper, stays zero.
                    EditPhoneNumberScreenKt.EditPhoneNumberScreen(editPhoneNumberUiState, function1, function0, (Function0) rememberedValue, startRestartGroup, dirty & 1022);
                    startRestartGroup.endReplaceableGroup();
                    break;
                case ENTER_CODE:
                    startRestartGroup.startReplaceableGroup(1830474607);
                    final Function1<? super String, Unit> changed2 = function12;
                    startRestartGroup.startReplaceableGroup(-910780554);
                    // True only when function12's slot (bits 13 to 15) holds the changed mark
                    // 16384.
                    boolean changed3 = ((dirty & 57344) == 16384);
                    Object rememberedValue2 = startRestartGroup.rememberedValue();
                    if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Remembered function reference that forwards the entered text to the given callback
                        final class CodeCallbackReference extends AdaptedFunctionReference implements Function1 {
                            @Override
                            public Object invoke(Object value) {
                                // Casts the argument to String before forwarding, so a non-String
                                // value fails here with ClassCastException.
                                invoke((String) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(String value) {
                                ((Function1) receiver).invoke(value);
                            }

                            public CodeCallbackReference(int arity, Object target, Class owner, String name, String signature, int flags) {
                                super(arity, target, owner, name, signature, flags);
                            }
                        }
                        // Arity 1 because the wrapper forwards one String argument to function12.
                        rememberedValue2 = new CodeCallbackReference(1, changed2, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 8);
                        startRestartGroup.updateRememberedValue(rememberedValue2);
                    }
                    startRestartGroup.endReplaceableGroup();
                    final Function0<Unit> function05 = function03;
                    startRestartGroup.startReplaceableGroup(-910778421);
                    // Same rebuild rule for function03, whose slot is bits 16 to 18 and whose
                    // changed mark is 131072.
                    boolean changed4 = ((dirty & 458752) == 131072);
                    Object rememberedValue3 = startRestartGroup.rememberedValue();
                    if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Remembered function reference that forwards to the given callback
                        final class CodeActionReference extends AdaptedFunctionReference implements Function0 {
                            @Override
                            public Object invoke() {
                                callReceiver();
                                return Unit.INSTANCE;
                            }

                            public final void callReceiver() {
                                ((Function0) receiver).invoke();
                            }

                            public CodeActionReference(int arity, Object target, Class owner, String name, String signature, int flags) {
                                super(arity, target, owner, name, signature, flags);
                            }
                        }
                        rememberedValue3 = new CodeActionReference(0, function05, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 8);
                        startRestartGroup.updateRememberedValue(rememberedValue3);
                    }
                    startRestartGroup.endReplaceableGroup();
                    // The state keeps slot 0 (dirty & 14); function04's slot moves from bits 19 to
                    // 21 down by 9 into bits 10 to 12 and function13's from bits 22 to 24 into
                    // bits 13 to 15, matching their fourth and fifth positions in EnterCodeScreen,
                    // while the two wrapper slots stay zero.
                    EnterCodeScreenKt.EnterCodeScreen(editPhoneNumberUiState, (Function1) rememberedValue2, (Function0) rememberedValue3, function04, function13, startRestartGroup, (dirty & 14) | ((dirty >> 9) & 7168) | ((dirty >> 9) & 57344));
                    startRestartGroup.endReplaceableGroup();
                    break;
                default:
                    // Any screen state other than the two handled ones throws.
                    throw ComposerErrors.whenBranchNotMatched(startRestartGroup, -910795221);
            }
        }
        // endRestartGroup can return null, and then nothing is registered; otherwise the scope
        // receives the same arguments and the caller's original i, not the computed dirty value.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EditPhoneNumberScreenRecompose(editPhoneNumberUiState, function1, function0, function02, function12, function03, function04, function13, i));
        }
    }

    @Composable
    public static final void showSnackbars(final EditPhoneNumberUiState editPhoneNumberUiState, final Function0<Unit> function0, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1303692449);
        // Same slot scheme with two parameters: the state in bits 1 to 3 and function0 in bits 4
        // to 6.
        int dirty = i;
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.changed(editPhoneNumberUiState) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        // 18 is the two unchanged marks (2 + 16) and 91 adds bits 0, 3 and 6, so the body runs
        // whenever either parameter changed or bit 0 is set.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // All three snackbars are composed on every pass; each one's visibility comes from its
            // own state flag and all share function0 as callback. (dirty >> 3) & 14 moves
            // function0's slot from bits 4 to 6 into bits 1 to 3 of the second flags int, where
            // the callee tracks its eleventh argument, function0.
            SnackbarsKt.SnackbarInApp_KUi3TG8(null, StringResources_androidKt.stringResource(R.string.error, startRestartGroup, 0), null, null, false, SnackbarStyles.ErrorSnackbarStyle.INSTANCE, null, 0.0f, null, editPhoneNumberUiState.getShowErrorMessage(), function0, false, null, null, null, startRestartGroup, SnackbarStyles.ErrorSnackbarStyle.$stable << 15, (dirty >> 3) & 14, 31197);
            SnackbarsKt.SnackbarInApp_KUi3TG8(null, StringResources_androidKt.stringResource(R.string.send_otp_too_many_requests, startRestartGroup, 0), null, null, false, SnackbarStyles.ErrorSnackbarStyle.INSTANCE, null, 0.0f, null, editPhoneNumberUiState.getShowSendOTPTooManyRequestError(), function0, false, null, null, null, startRestartGroup, SnackbarStyles.ErrorSnackbarStyle.$stable << 15, (dirty >> 3) & 14, 31197);
            // Uses the success style instead of the error style of the two above.
            SnackbarsKt.SnackbarInApp_KUi3TG8(null, StringResources_androidKt.stringResource(R.string.edit_phone_number_successful, startRestartGroup, 0), null, null, false, SnackbarStyles.SuccessSnackbarStyle.INSTANCE, null, 0.0f, null, editPhoneNumberUiState.getShowChangePhoneNumberCompleteSuccessful(), function0, false, null, null, null, startRestartGroup, SnackbarStyles.SuccessSnackbarStyle.$stable << 15, (dirty >> 3) & 14, 31197);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PhoneNumberStateRecompose(editPhoneNumberUiState, function0, i, 0));
        }
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void showErrorDialogs(final EditPhoneNumberUiState editPhoneNumberUiState, final Function0<Unit> function0, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1079787629);
        int dirty = i;
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.changed(editPhoneNumberUiState) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Composer composer2 = startRestartGroup;
            // Only the first check sits in a replaceable group; the second is composed directly
            // after it.
            composer2.startReplaceableGroup(2065049699);
            // Both flags are checked independently, so both sheets can be composed in one pass.
            // (dirty << 3) & 896 moves function0's slot from bits 4 to 6 up to bits 7 to 9, the
            // third slot of showPhoneNumberMessageSheet; the two resource strings get no slot
            // bits.
            if (editPhoneNumberUiState.getShowChangePhoneNumberTooManyRequestErrorDialog()) {
                showPhoneNumberMessageSheet(StringResources_androidKt.stringResource(R.string.edit_user_information_edit_personal_info_edit_phone_number, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.edit_phone_number_too_many_requests, startRestartGroup, 0), function0, startRestartGroup, (dirty << 3) & 896);
            }
            composer2.endReplaceableGroup();
            if (editPhoneNumberUiState.getShowTimeLimitationErrorDialog()) {
                // Same title as the sheet above but a different message resource.
                showPhoneNumberMessageSheet(StringResources_androidKt.stringResource(R.string.edit_user_information_edit_personal_info_edit_phone_number, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.edit_personal_info_edit_phone_number_dialog_message_error, startRestartGroup, 0), function0, startRestartGroup, (dirty << 3) & 896);
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PhoneNumberStateRecompose(editPhoneNumberUiState, function0, i, 1));
        }
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void showPhoneNumberMessageSheet(final String str, final String str2, final Function0<Unit> function0, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(941720419);
        // Slots: str in bits 1 to 3, str2 in bits 4 to 6, function0 in bits 7 to 9; strings are
        // compared with changed, the callback by instance with changedInstance.
        int dirty = i;
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.changed(str) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.changed(str2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the three unchanged marks, and 731 adds bits 0, 3, 6 and 9.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // str becomes the sheet title and str2 the body inside a tracked composable lambda.
            // For the flags, (dirty & 14) keeps str in slot 0, (dirty >> 3) & 112 moves function0
            // from bits 7 to 9 down to bits 4 to 6, the dialog's second parameter, and 3456 (384 +
            // 3072) writes 3 into the third and fourth slots, for the lambda and the literal true.
            PhoneNumberSheets.PhoneNumberButtonSheetDialog(str, function0, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -1720533866, true, new Function2() {
                @Override
                public Object invoke(Object composerValue, Object changedValue) {
                    invoke((Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }

                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                @Composable
                public final void invoke(Composer composer2, int i2) {
                    // Skips only when the flags hold the unchanged mark 2 with bits 0 and 3 clear
                    // and the composer allows skipping.
                    if ((i2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    // The message text is framed by two spacers of the standard margin height and
                    // drawn in caption typography at the large font-size dimension.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard, composer2, 0)), composer2, 0);
                    TextKt.Text__4IGK_g(str2, null, 0L, TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(cab.snapp.driver.common.R.dimen.font_size_large, composer2, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getCaption(), composer2, 0, 0, 65526);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard, composer2, 0)), composer2, 0);
                }
            }), true, startRestartGroup, (dirty & 14) | 3456 | ((dirty >> 3) & 112), 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageSheetRecompose(str, str2, function0, i, 0));
        }
    }
}

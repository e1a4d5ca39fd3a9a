/*
 * Dispatches a Compose content call chosen by kind, passing the stored text and callback to one of
 * several composables together with the caller's Composer. It implements Function2 so it can be
 * invoked with a Composer and a boxed changed-flags int; that int is unboxed but not used, and the
 * stored flags are sent on instead. Kinds 0 to 6 select a specific composable, and any other value
 * falls through to ShiftsHeader. Each call returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogScreenContent implements Function2
{
    public final Function0 callback;
    /**
     * Changed-flags value kept from construction; each branch sends it with its lowest bit set
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int flags;
    public final int kind;
    public final String text;
    
    /**
     * Both constructors set the same four fields and differ only in parameter order.
     */
    public DialogScreenContent(final Function0 callback, final String text, final int flags, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
        this.flags = flags;
    }
    
    public DialogScreenContent(final String text, final Function0 callback, final int flags, final int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Argument order differs by target: kinds 0 and 5 pass the callback before the text, and
        // the others pass the text first. Kinds 0, 1, 5 and 6 null-check the text as well as the
        // callback, while kinds 2, 3, 4 and the default check only the callback.
        switch (this.kind) {
            case 0: {
                final Function0 zeroArgFunction = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onAboutUsTermsClicks");
                Intrinsics.checkNotNullParameter(this.text, "$versionName");
                AboutUsTermsKtKt.AboutUsTerms(zeroArgFunction, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
            case 1: {
                final Function0 zeroArgFunction2 = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction2, "$onDisMissClickListener");
                Intrinsics.checkNotNullParameter(this.text, "$title");
                ButtonSheetDialogKt.HeaderView(this.text, zeroArgFunction2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
            case 2: {
                final Function0 zeroArgFunction3 = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction3, "$clickGoToInCallPage");
                InCallToastBodyKt.InCallToastBody(this.text, zeroArgFunction3, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
            case 3: {
                final Function0 zeroArgFunction4 = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction4, "$resetShowMessage");
                ComposeUiComponentsKt.CheckShowToast(this.text, zeroArgFunction4, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
            case 4: {
                final Function0 zeroArgFunction5 = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction5, "$shownErrorMessage");
                ProfileScreenKt.ErrorMessage(this.text, zeroArgFunction5, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
            case 5: {
                final Function0 zeroArgFunction6 = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction6, "$shownErrorMessage");
                Intrinsics.checkNotNullParameter(this.text, "$message");
                ProfileScreenKt.Snackbar(zeroArgFunction6, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.text, "$title");
                final Function0 zeroArgFunction7 = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction7, "$onBackClick");
                ShiftScreenKtKt.ShiftTopBar(this.text, zeroArgFunction7, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
            // Any kind outside 0 to 6, including negative values, renders ShiftsHeader.
            default: {
                final Function0 zeroArgFunction8 = this.callback;
                Intrinsics.checkNotNullParameter(zeroArgFunction8, "$onDatePickerClick");
                ShiftScreensKt.ShiftsHeader(this.text, zeroArgFunction8, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one FormPairValuesDialog_LHOUeaQ call, so that when it is invoked
 * with a Composer it can call that dialog function again with the same values. The fields are set
 * once in the constructor and never change. invoke reads all of them, checks the title and both
 * listeners, and forwards everything together with the Composer and the three flag masks.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue;

import java.util.List;

import kotlin.Unit;

public final class FormPairValuesDialogContent implements Function22 {
    public final long acceptColor;
    public final long backgroundColor;
    public final long borderColor;
    public final boolean cancellable;
    /**
     * changedFlags and changedFlags1 pass through updateChangedFlags on each invoke; defaultFlags
     * is forwarded unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final long dismissColor;
    public final TypeFormPairValue formPairValue;
    public final List items;
    public final long itemsBackgroundColor;
    public final Function1 onAcceptClickListener;
    public final ZeroArgFunction onDismissClickListener;
    public final ComposableFunction3 shape;
    public final boolean showDialog;
    /**
     * The colors are kept as long values, exactly as the dialog function takes them; none is read
     * or altered here.
     */
    public final long textColor;
    public final String title;
    public final long titleColor;

    public FormPairValuesDialogContent(List items, boolean showDialog, String title, Function1 onAcceptClickListener, boolean cancellable, ZeroArgFunction onDismissClickListener, ComposableFunction3 shape, TypeFormPairValue formPairValue, long titleColor, long acceptColor, long dismissColor, long backgroundColor, long itemsBackgroundColor, long borderColor, long textColor, int changedFlags, int changedFlags1, int defaultFlags) {
        this.items = items;
        this.showDialog = showDialog;
        this.title = title;
        this.onAcceptClickListener = onAcceptClickListener;
        this.cancellable = cancellable;
        this.onDismissClickListener = onDismissClickListener;
        this.shape = shape;
        this.formPairValue = formPairValue;
        this.titleColor = titleColor;
        this.acceptColor = acceptColor;
        this.dismissColor = dismissColor;
        this.backgroundColor = backgroundColor;
        this.itemsBackgroundColor = itemsBackgroundColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.core.Function22
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(this.title, "$title");
        Intrinsics.checkNotNullParameter(this.onAcceptClickListener, "$onAcceptClickListener");
        Intrinsics.checkNotNullParameter(this.onDismissClickListener, "$onDisMissClickListener");
        // The first mask has its lowest bit set before conversion, while the second is converted
        // as it is; changing either one alters what the dialog function receives.
        PairValueDialogKt.FormPairValuesDialog_LHOUeaQ(this.items, this.showDialog, this.title, this.onAcceptClickListener, this.cancellable, this.onDismissClickListener, this.shape, this.formPairValue, this.titleColor, this.acceptColor, this.dismissColor, this.backgroundColor, this.itemsBackgroundColor, this.borderColor, this.textColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

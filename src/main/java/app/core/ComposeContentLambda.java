package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

// Restart lambda shared by ComboBoxView (id 0) and SettingItem (any other id).
public final class ComposeContentLambda implements Function2 {
    // The hint string for ComboBoxView, the painter for SettingItem.
    public final Object hintOrPainter;
    public final int changed;
    public final Modifier modifier;

    public final boolean enabled;
    public final Function0 onClick;
    public final String text;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final int functionId;

    public final int defaultFlags;
    public final int changed1;
    public final boolean extraFlag;

    @Override
    public final Object invoke(Object object, Object object2) {
        final Composer composer = (Composer) object;

        switch (this.functionId) {
            case 0: {
                ((Integer) object2).intValue();
                Intrinsics.checkNotNullParameter(this.modifier, "$modifier");
                Intrinsics.checkNotNullParameter(this.onClick, "$setOnClickListener");
                Intrinsics.checkNotNullParameter(this.text, "$value");
                String hint = (String) this.hintOrPainter;
                Intrinsics.checkNotNullParameter(hint, "$hint");
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ComboBoxKt.ComboBoxView_HYy1kOw(this.modifier, this.onClick, this.text, hint, this.enabled, this.extraFlag, this.color1, this.color2, this.color3, this.color4, this.color5, composer, changedFlags, changedFlags1, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) object2).intValue();
                Intrinsics.checkNotNullParameter(this.onClick, "$settingOnClick");
                Intrinsics.checkNotNullParameter(this.text, "$text");
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                DashboardFooterKt.SettingItem(this.modifier, this.onClick, (Painter) this.hintOrPainter, this.text, this.enabled, this.color1, this.color2, this.color3, this.color4, this.color5, this.extraFlag, composer, changedFlags, changedFlags1, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda(Modifier modifier, Function0 setOnClickListener, String value, String hint, boolean enabled, boolean extraFlag, long color1, long color2, long color3, long color4, long color5, int changed, int changed1, int defaultFlags) {
        super();
        this.functionId = 0;
        this.modifier = modifier;
        this.onClick = setOnClickListener;
        this.text = value;
        this.hintOrPainter = hint;
        this.enabled = enabled;
        this.extraFlag = extraFlag;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    public ComposeContentLambda(Modifier modifier, Function0 settingOnClick, Painter painter, String text, boolean enabled, long color1, long color2, long color3, long color4, long color5, boolean extraFlag, int changed, int changed1, int defaultFlags) {
        super();
        this.functionId = 1;
        this.modifier = modifier;
        this.onClick = settingOnClick;
        this.hintOrPainter = painter;
        this.text = text;
        this.enabled = enabled;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.extraFlag = extraFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }
}

/*
 * Compose restart lambda for CustomSwitch. It holds the arguments of one call and, when invoked
 * with a Composer, calls CustomSwitch again with those same arguments so the switch can be
 * recomposed on its own. The second invoke argument is unboxed but not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSwitchLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $checked;
    public final boolean $enabled;
    public final String $firstItemTitle;
    public final long $key;
    public final Function1<Boolean, Unit> $onClickFirstItem;
    public final String $secondaryTitle;

    public CustomSwitchLambda(long key, boolean checked, Function1 onClickFirstItem, String firstItemTitle, String secondaryTitle, boolean enabled, int changed, int defaultFlags) {
        this.$key = key;
        this.$checked = checked;
        this.$onClickFirstItem = onClickFirstItem;
        this.$firstItemTitle = firstItemTitle;
        this.$secondaryTitle = secondaryTitle;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function1<Boolean, Unit> onClickFirstItem = this.$onClickFirstItem;
        // The captured references are checked for null before the call, so a null argument fails
        // here rather than inside the composable.
        Intrinsics.checkNotNullParameter(onClickFirstItem, "$onClickFirstItem");
        String firstItemTitle = this.$firstItemTitle;
        Intrinsics.checkNotNullParameter(firstItemTitle, "$firstItemTitle");
        String secondaryTitle = this.$secondaryTitle;
        Intrinsics.checkNotNullParameter(secondaryTitle, "$secondaryTitle");
        // The lowest bit of the captured changed flags is set and the result passed through
        // updateChangedFlags to give the flags for this re-run; the default mask is passed on
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CustomSwitchKt.CustomSwitch_ZPw9REg(this.$key, this.$checked, onClickFirstItem, firstItemTitle, secondaryTitle, this.$enabled, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}

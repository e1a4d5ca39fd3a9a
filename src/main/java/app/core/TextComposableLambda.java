/*
 * Composable callback that renders one of three composables with a stored string and int, chosen
 * by index: 0 draws InformationBankView, 1 draws RideInfoChip, and any other value draws
 * AssistChipWithIcon. Each branch checks the label for null, then passes the label, the stored
 * int, the composer and adjusted changed flags to its composable.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TextComposableLambda implements Function2 {
    // selects which composable this lambda renders
    public final /* synthetic */ int index;
    public final /* synthetic */ String label;
    public final /* synthetic */ int value;
    public final /* synthetic */ int changed;

    /**
     * The parameters map name to label, address to value, cap to changed and i to index, so the
     * last argument picks the composable.
     */
    public TextComposableLambda(String name, int address, int cap, int i) {
        this.index = i;
        this.label = name;
        this.value = address;
        this.changed = cap;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int config = this.index;
        Composer $composer = (Composer) composer;
        ((Integer) i).intValue();
        switch (config) {
            case 0:
                String name = this.label;
                // A null label throws NullPointerException naming $name here, or $text in the
                // other two branches.
                Intrinsics.checkNotNullParameter(name, "$name");
                int i2 = this.value;
                // Bit 0 is set in the stored flags before updateChangedFlags adjusts them for this
                // call.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InformationBankViewKt.InformationBankView(name, i2, $composer, $changed2);
                return Unit.INSTANCE;
            case 1:
                String name2 = this.label;
                Intrinsics.checkNotNullParameter(name2, "$text");
                int i3 = this.value;
                int $changed22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RideDetailsKt.RideInfoChip(name2, i3, $composer, $changed22);
                return Unit.INSTANCE;
            default:
                String text = this.label;
                Intrinsics.checkNotNullParameter(text, "$text");
                int i4 = this.value;
                int $changed23 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SupportRideDetailsKt.AssistChipWithIcon(text, i4, $composer, $changed23);
                return Unit.INSTANCE;
        }
    }
}

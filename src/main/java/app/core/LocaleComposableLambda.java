/*
 * Function2 object that re-invokes one of two language composables from the settings screen when
 * Compose restarts it. switchId picks the target: 0 calls LanguageRow, and any other value calls
 * LanguageItem. Each call receives the captured modifier and locale.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocaleComposableLambda implements Function2 {

    public final int switchId;

    public final AppLocale locale;

    public final Modifier modifier;

    public final int changed;

    public LocaleComposableLambda(
        Modifier modifier,
        AppLocale balyLocale,
        int i,
        int i2) {
        this.switchId = i2;
        this.modifier = modifier;
        this.locale = balyLocale;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                // ORs 1 into the captured changed flags before passing them through
                // updateChangedFlags; the second invoke argument is not used.
                SettingsScreenKtKt.LanguageRow(this.modifier, this.locale, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                Unit unit = Unit.INSTANCE;
                return unit;

            default:
                SettingsScreenKtKt.LanguageItem(this.modifier, this.locale, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}

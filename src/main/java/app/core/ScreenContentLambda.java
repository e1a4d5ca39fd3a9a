/*
 * Each of the three constructors packs one screen's arguments into the same loosely typed fields
 * and records which screen it serves. invoke later casts those fields back, null-checks the
 * captured callbacks, and calls DashboardHeaderComponent, FormPairValuesDialog or SettingScreen.
 * Because a field's meaning depends on which constructor filled it, the casts in each case must
 * match that constructor's assignments.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue;
import cab.snapp.driver.settings.publics.NightModeEnum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Backs three composable restart lambdas; variant selects which composable is invoked
public final class ScreenContentLambda implements Function2 {

    /**
     * Set to 0, 1 or 2 by the constructors; invoke handles 0 and 1 explicitly and treats any other
     * value as the settings screen.
     */
    public final int          variant;
    /**
     * Holds a Modifier for variant 0, a List of form pair values for variant 1, and a
     * NightModeEnum for variant 2.
     */
    public final Object       primary;
    public final Function0    action;
    /**
     * Holds the messages-button callback for variant 0, the dialog title String for variant 1, and
     * the font-size callback for variant 2.
     */
    public final Object       secondary;
    /**
     * Holds the performance-report callback for variant 0, the accept listener Function1 for
     * variant 1, and the supported locales List for variant 2.
     */
    public final Object       tertiary;
    /**
     * Holds the financial callback Function0 for variant 0, a Function3 for variant 1, and the
     * night-mode Function1 for variant 2.
     */
    public final kotlin.Function handler;
    /**
     * Holds DriverInfoData for variant 0, a TypeFormPairValue for variant 1, and the locale-change
     * Function1 for variant 2.
     */
    public final Object       extra;
    public final boolean      firstFlag;
    public final boolean      secondFlag;
    /**
     * For variants 0 and 1 this is the changed-flags value that invoke ORs with 1. For variant 2
     * it is a plain int passed to SettingScreen as its fourth argument.
     */
    public final int          firstInt;
    /**
     * For variants 0 and 1 it is passed unchanged as the final argument. For variant 2 it is the
     * changed-flags value instead.
     */
    public final int          secondInt;

    public ScreenContentLambda(Modifier primary, Function0 action, Function0 secondary, Function0 tertiary, Function0 handler, DriverInfoData extra, boolean firstFlag, boolean secondFlag, int firstInt, int secondInt) {
        this.variant    = 0;
        this.primary    = primary;
        this.action     = action;
        this.secondary  = secondary;
        this.tertiary   = tertiary;
        this.handler    = handler;
        this.extra      = extra;
        this.firstFlag  = firstFlag;
        this.secondFlag = secondFlag;
        this.firstInt   = firstInt;
        this.secondInt  = secondInt;
    }

    /**
     * Parameter order differs from field order; each value is stored under the field that case 1
     * of invoke reads back.
     */
    public ScreenContentLambda(List primary, boolean firstFlag, String secondary, Function1 tertiary, boolean secondFlag, Function0 action, Function3 handler, TypeFormPairValue extra, int firstInt, int secondInt) {
        this.variant    = 1;
        this.primary    = primary;
        this.firstFlag  = firstFlag;
        this.secondary  = secondary;
        this.tertiary   = tertiary;
        this.secondFlag = secondFlag;
        this.action     = action;
        this.handler    = handler;
        this.extra      = extra;
        this.firstInt   = firstInt;
        this.secondInt  = secondInt;
    }

    public ScreenContentLambda(NightModeEnum primary, boolean firstFlag, List tertiary, int firstInt, Function0 action, Function0 secondary, Function1 handler, Function1 extra, boolean secondFlag, int secondInt) {
        this.variant    = 2;
        this.primary    = primary;
        this.firstFlag  = firstFlag;
        this.tertiary   = tertiary;
        this.firstInt   = firstInt;
        this.action     = action;
        this.secondary  = secondary;
        this.handler    = handler;
        this.extra      = extra;
        this.secondFlag = secondFlag;
        this.secondInt  = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // obj must be the Composer and obj2 an Integer. The unboxing on the next line
                // throws if obj2 is null or of another type, but its value is ignored in favour of
                // the stored flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 onMenuModalButton = this.action;
                // Each checkNotNullParameter throws NullPointerException, naming the captured
                // parameter, before any composable is called.
                Intrinsics.checkNotNullParameter(onMenuModalButton, "$onMenuModalButton");
                Function0 onMessagesButtonClick = (Function0) this.secondary;
                Intrinsics.checkNotNullParameter(onMessagesButtonClick, "$onMessagesButtonClick");
                Function0 onPerformanceReportClick = (Function0) this.tertiary;
                Intrinsics.checkNotNullParameter(onPerformanceReportClick, "$onPerformanceReportClick");
                Function0 onFinancialClick = (Function0) this.handler;
                Intrinsics.checkNotNullParameter(onFinancialClick, "$onFinancialClick");
                DriverInfoData driverInfoData = (DriverInfoData) this.extra;
                Intrinsics.checkNotNullParameter(driverInfoData, "$driverInfoData");
                // ORing with 1 sets the lowest bit before updateChangedFlags; for example, a
                // stored firstInt of 6 becomes 7 and 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // Argument order must follow DashboardHeaderComponent's parameters: firstFlag,
                // then secondFlag, then the composer and flags, then secondInt.
                DashboardHeaderKtKt.DashboardHeaderComponent((Modifier) this.primary, onMenuModalButton, onMessagesButtonClick, onPerformanceReportClick, onFinancialClick, driverInfoData, this.firstFlag, this.secondFlag, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the title and the two listeners are null-checked; primary, handler and
                // extra are cast and passed on even if null.
                String title = (String) this.secondary;
                Intrinsics.checkNotNullParameter(title, "$title");
                Function1 onAcceptClickListener = (Function1) this.tertiary;
                Intrinsics.checkNotNullParameter(onAcceptClickListener, "$onAcceptClickListener");
                Function0 onDisMissClickListener = this.action;
                Intrinsics.checkNotNullParameter(onDisMissClickListener, "$onDisMissClickListener");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                FormPairDialogsKt.FormPairValuesDialog((List) this.primary, this.firstFlag, title, onAcceptClickListener, this.secondFlag, onDisMissClickListener, (Function3) this.handler, (TypeFormPairValue) this.extra, composer, updateChangedFlags, this.secondInt);
                return Unit.INSTANCE;
            }
            // Also reached by any variant other than 0 or 1, in which case the fields are cast as
            // settings-screen arguments.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NightModeEnum nightMode = (NightModeEnum) this.primary;
                Intrinsics.checkNotNullParameter(nightMode, "$nightMode");
                List supportedLocales = (List) this.tertiary;
                Intrinsics.checkNotNullParameter(supportedLocales, "$supportedLocales");
                Function0 onBackButtonClick = this.action;
                Intrinsics.checkNotNullParameter(onBackButtonClick, "$onBackButtonClick");
                Function0 onFontSizeClick = (Function0) this.secondary;
                Intrinsics.checkNotNullParameter(onFontSizeClick, "$onFontSizeClick");
                Function1 onNightModeClick = (Function1) this.handler;
                Intrinsics.checkNotNullParameter(onNightModeClick, "$onNightModeClick");
                Function1 onLocaleChange = (Function1) this.extra;
                Intrinsics.checkNotNullParameter(onLocaleChange, "$onLocaleChange");
                // In this case the flags come from secondInt and no trailing int follows the
                // composer, unlike the other two cases.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                SettingsScreenKtKt.SettingScreen(nightMode, this.firstFlag, supportedLocales, this.firstInt, onBackButtonClick, onFontSizeClick, onNightModeClick, onLocaleChange, this.secondFlag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Stores the captured arguments of one composable call and, when invoked with a Composer and an
 * int, calls that composable again with the same arguments. The three constructors fill the same
 * five fields in different parameter orders; the last one fixes classId to 1. invoke casts
 * receiver and argument to the types the selected branch needs, null-checks the required ones, and
 * passes the stored flags through updateChangedFlags with the low bit set.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.ride.models.entities.ride.BaseRide;

import kotlin.Unit;

/* Restart lambda shared by several composables; classId selects which one is invoked again. */
public final class RecomposeLambda2 implements TwoArgFunction {
    /**
     * Values 0 to 8 select a named branch; any other value runs the default tab bar branch.
     */
    public final int classId;
    public final Object receiver;
    /**
     * In cases 0, 1, 2, 4, 5, 6 and 8, firstInt is the flags word and secondInt is passed
     * unchanged as the last argument. In cases 3 and 7 and the default branch, firstInt is a plain
     * argument and secondInt carries the flags.
     */
    public final int firstInt;
    public final Object argument;
    public final int secondInt;

    /**
     * Takes firstInt before argument. The Marker2 type is only declared here: the value is stored
     * as Object and cast per branch in invoke.
     */
    public RecomposeLambda2(Object receiver, int firstInt, Marker2 argument, int secondInt, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.firstInt = firstInt;
        this.argument = argument;
        this.secondInt = secondInt;
    }

    public RecomposeLambda2(Object receiver, Object argument, int firstInt, int secondInt, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        // p2 is cast and unboxed but its value is discarded, so a non-Integer throws
        // ClassCastException. The stored flags are used instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) this.receiver;
                CreditTextColor creditState = (CreditTextColor) this.argument;
                // Each branch null-checks the values it requires before the call. Values cast to
                // Modifier, and the NoArgFunction in case 6, are passed without a check.
                ParameterChecks.checkNotNullParameter(creditState, "$creditState");
                // The low bit is always forced on: a stored firstInt of 6 becomes 7 before
                // updateChangedFlags, and 7 stays 7.
                DashboardHeaderKt.CreditHolderComponent(modifier, creditState, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 1:
                BankPairValue data = (BankPairValue) this.argument;
                ParameterChecks.checkNotNullParameter(data, "$data");
                KeyValueKt.KeyValueItem(data, (Modifier) this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                ValueEntity currentLocale = (ValueEntity) this.argument;
                ParameterChecks.checkNotNullParameter(currentLocale, "$currentLocale");
                LoggedOutScreenKt.LocaleSelector((Modifier) this.receiver, currentLocale, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 3:
                MessagesScreenView screenView = (MessagesScreenView) this.receiver;
                // Case 3 calls a member composable on the stored receiver, so receiver here is the
                // view object, not a Modifier.
                ParameterChecks.checkNotNullParameter(screenView, "$tmp1_rcvr");
                NoArgFunction onBackClick = (NoArgFunction) this.argument;
                ParameterChecks.checkNotNullParameter(onBackClick, "$onBackClick");
                screenView.MessagesHeader(this.firstInt, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 4:
                BaseRide ride = (BaseRide) this.argument;
                ParameterChecks.checkNotNullParameter(ride, "$ride");
                NextRideBadgesKt.NextRideBadges((Modifier) this.receiver, ride, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 5:
                OfferEntity offer = (OfferEntity) this.argument;
                ParameterChecks.checkNotNullParameter(offer, "$offer");
                OfferDetailContent.OfferDetailGrossPriceOffer((Modifier) this.receiver, offer, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 6:
                OrderDetailsUiState orderDetailsUiState = (OrderDetailsUiState) this.receiver;
                ParameterChecks.checkNotNullParameter(orderDetailsUiState, "$orderDetailsUiState");
                OrderDetailsScreenKt.OrderDetailsScreen(orderDetailsUiState, (NoArgFunction) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 7:
                String message = (String) this.receiver;
                ParameterChecks.checkNotNullParameter(message, "$message");
                TwoArgFunction messagePredefineItemClick = (TwoArgFunction) this.argument;
                ParameterChecks.checkNotNullParameter(messagePredefineItemClick, "$messagePredefineItemClick");
                MessageComposablesKt.PredefinedMessageButton(message, this.firstInt, messagePredefineItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 8:
                RatingDistributes ratingDistributes = (RatingDistributes) this.argument;
                ParameterChecks.checkNotNullParameter(ratingDistributes, "$ratingDistributes");
                RatingReportDistributionsKt.RatingReportDistributions((Modifier) this.receiver, ratingDistributes, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            default:
                // The default branch expects a String array as receiver and a OneArgFunction as
                // argument. A mismatch fails with ClassCastException.
                String[] tabItems = (String[]) this.receiver;
                ParameterChecks.checkNotNullParameter(tabItems, "$tabItems");
                OneArgFunction onTabClick = (OneArgFunction) this.argument;
                ParameterChecks.checkNotNullParameter(onTabClick, "$onTabClick");
                TopUpContent.tabBar(tabItems, this.firstInt, onTabClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId to 1, the KeyValueItem branch, so callers pass only the data, modifier and two
     * ints.
     */
    public RecomposeLambda2(BankPairValue argument, Modifier receiver, int firstInt, int secondInt) {
        this.classId = 1;
        this.argument = argument;
        this.receiver = receiver;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}

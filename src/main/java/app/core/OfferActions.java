/*
 * Zero-argument callback whose kind selects one of two actions on an InRideOfferView, both using
 * one shared MutableState and the view's analytics delegate. Kind 0 sets the state true, sends
 * AcceptOffer to the presenter handler and logs an accept event. Any other kind flips the Boolean
 * state and logs a minimize or expand event matching the new value. invoke always returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class OfferActions implements Function0 {
    // 0: accept the in-ride offer; any other value toggles the offer card
    public final int kind;
    public final MutableState expandedState;
    public final InRideOfferView owner;

    /**
     * kind is fixed here, so one instance always performs the same action.
     */
    public OfferActions(MutableState state, InRideOfferView owner, int i) {
        this.kind = i;
        expandedState = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState expandedState = this.expandedState;
                Intrinsics.checkNotNullParameter(expandedState, "$showOfferAcceptingTooltip");
                InRideOfferView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The flag is set before the event goes to the presenter, so it is already true
                // while the accept is handled.
                expandedState.setValue(true);
                owner.presenterHandler.handleEvent(InRideOfferEvent.AcceptOffer.INSTANCE);
                // The analytics sender is fetched through the view's property delegate, keyed by
                // its first delegated property, on every call.
                KProperty<?> kProperty = InRideOfferView.delegatedProperties[0];
                owner.analyticsDelegate.getValue(owner, kProperty).sendEvent(new AnalyticsEvent.Named("AcceptInRideOffer", MapUtils.mapOf(PairFactory.to("InRideAllotment", "AcceptInRideOffer"))));
                return Unit.INSTANCE;
            default:
                MutableState expandedState2 = this.expandedState;
                Intrinsics.checkNotNullParameter(expandedState2, "$isExpanded");
                InRideOfferView owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // The value is cast and unboxed, so a state holding null or a non-Boolean throws
                // here.
                if (((Boolean) expandedState2.getValue()).booleanValue()) {
                    // Example: true becomes false and a minimize event is sent; from false the
                    // else branch sets true and sends an expand event.
                    expandedState2.setValue(false);
                    owner2.getClass();
                    KProperty<?> kProperty2 = InRideOfferView.delegatedProperties[0];
                    owner2.analyticsDelegate.getValue(owner2, kProperty2).sendEvent(new AnalyticsEvent.Named("MinimizeInRideOfferCard", MapUtils.mapOf(PairFactory.to("Outside", "NextRideCard"))));
                } else {
                    expandedState2.setValue(true);
                    owner2.getClass();
                    KProperty<?> kProperty3 = InRideOfferView.delegatedProperties[0];
                    owner2.analyticsDelegate.getValue(owner2, kProperty3).sendEvent(new AnalyticsEvent.Named("ExpandInRideOfferCard", MapUtils.mapOf(PairFactory.to("Card", "ExpandInRideOffer"))));
                }
                return Unit.INSTANCE;
        }
    }
}

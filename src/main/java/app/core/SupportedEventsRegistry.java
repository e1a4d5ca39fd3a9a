/*
 * Fixed registry of the event names the app accepts, in a single static read-only map. In all 50
 * entries the key equals the value, so a lookup returns the same string or null when the name is
 * not listed. Lookups are case-sensitive: "LoggedIn" is found, while "loggedin" returns null. The
 * names cover the in-ride offer card, the next-ride card, the choice of navigation app and in-app
 * call steps and ratings. They also cover payment and credit taps, support and menu screens,
 * driver status, OTP login and the offer box.
 */
package app.core;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SupportedEventsRegistry {
    /**
     * Shared instance through which getSupportedEvent is reached; the private constructor prevents
     * any other instance.
     */
    public static final SupportedEventsRegistry INSTANCE = new SupportedEventsRegistry();

    /**
     * mapOf keeps entries in the order written, so iteration follows this list. A repeated key
     * would keep only its last value.
     */
    public static final Map<String, String> supportedEvents = MapsKt.mapOf(
      TuplesKt.to("D_Technical", "D_Technical"),
      TuplesKt.to("InRideOffer", "InRideOffer"),
      TuplesKt.to("MinimizeInRideOfferCard", "MinimizeInRideOfferCard"),
      TuplesKt.to("ExpandInRideOfferCard", "ExpandInRideOfferCard"),
      TuplesKt.to("AcceptInRideOffer", "AcceptInRideOffer"),
      TuplesKt.to("NextRideCard", "NextRideCard"),
      TuplesKt.to("ExpandNextRideCard", "ExpandNextRideCard"),
      TuplesKt.to("CallNextRidePassenger", "CallNextRidePassenger"),
      TuplesKt.to("CancelNextRide", "CancelNextRide"),
      TuplesKt.to("SelectNavWaze", "SelectNavWaze"),
      TuplesKt.to("SelectNavGoogleMap", "SelectNavGoogleMap"),
      TuplesKt.to("SelectNavOtherApps", "SelectNavOtherApps"),
      TuplesKt.to("VoipDriverInAppCall", "VoipDriverInAppCall"),
      TuplesKt.to("VoipDriverActivateCall", "VoipDriverActivateCall"),
      TuplesKt.to("VoipDriverChangeCallType", "VoipDriverChangeCallType"),
      TuplesKt.to("VoipDriverCancelCallBeforeArrive", "VoipDriverCancelCallBeforeArrive"),
      TuplesKt.to("VoipDriverCancelCallAfterArrive", "VoipDriverCancelCallAfterArrive"),
      TuplesKt.to("VoipDriverSatisfiedRate", "VoipDriverSatisfiedRate"),
      TuplesKt.to("VoipDriverUnSatisfiedRate", "VoipDriverUnSatisfiedRate"),
      TuplesKt.to("VoipDriverCallAgain", "VoipDriverCallAgain"),
      TuplesKt.to("VoipUnderstood", "VoipUnderstood"),
      TuplesKt.to("AddCreditClicked", "AddCreditClicked"),
      TuplesKt.to("ImmPaymentClicked", "ImmPaymentClicked"),
      TuplesKt.to("PaymentClicked", "PaymentClicked"),
      TuplesKt.to("LandingPageClickedByDriver", "LandingPageClickedByDriver"),
      TuplesKt.to("FreshchatClickedByDriver", "FreshchatClickedByDriver"),
      TuplesKt.to("CallCenterClickedByDriver", "CallCenterClickedByDriver"),
      TuplesKt.to("DriverMessagesClicked", "DriverMessagesClicked"),
      TuplesKt.to("BalanceClicked", "BalanceClicked"),
      TuplesKt.to("ProfileClicked", "ProfileClicked"),
      TuplesKt.to("IdlePageSupportClicked", "IdlePageSupportClicked"),
      TuplesKt.to("IncentiveClicked", "IncentiveClicked"),
      TuplesKt.to("ToggleRideRequest", "ToggleRideRequest"),
      TuplesKt.to("SideMenuClicked", "SideMenuClicked"),
      TuplesKt.to("DriverRHClicked", "DriverRHClicked"),
      TuplesKt.to("DriverInfoClicked", "DriverInfoClicked"),
      TuplesKt.to("DriverSettingsClicked", "DriverSettingsClicked"),
      TuplesKt.to("DriverBalanceClicked", "DriverBalanceClicked"),
      TuplesKt.to("DriverBanning", "DriverBanning"),
      TuplesKt.to("CallPassenger", "CallPassenger"),
      TuplesKt.to("VoipSimCallDriver", "VoipSimCallDriver"),
      TuplesKt.to("GanjePageView", "GanjePageView"),
      TuplesKt.to("JajooPageView", "JajooPageView"),
      TuplesKt.to("RequestOtp", "RequestOtp"),
      TuplesKt.to("RequestNewOtp", "RequestNewOtp"),
      TuplesKt.to("LoggedIn", "LoggedIn"),
      TuplesKt.to("BoxNewOffer", "BoxNewOffer"),
      TuplesKt.to("BoxOfferIsRemoved", "BoxOfferIsRemoved"),
      TuplesKt.to("BoxOfferListIsCleared", "BoxOfferListIsCleared"),
      TuplesKt.to("BoxOfferIsShownOnScreen", "BoxOfferIsShownOnScreen")
    );

    private SupportedEventsRegistry() {
    }

    /**
     * Returns the one shared map on every call rather than building a new one.
     */
    public final Map<String, String> getSupportedEvent() {
        return supportedEvents;
    }
}

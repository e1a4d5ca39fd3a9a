/*
 * Fixed set of event names, held in a map whose keys equal their values. The map is built once in
 * the static initializer and shared by every call to getSupportedEvent. A caller can test
 * membership with containsKey or look up a name with get, which returns null for any name not
 * listed.
 */
package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class SupportedEvents {
    public static final SupportedEvents INSTANCE = new SupportedEvents();

    // Supported event names, each mapped to itself
    public static final Map<String, String> supportedEvents;

    static {
        // The 50 entries cover ride offers and next-ride cards, navigation app choices, in-app
        // call steps and ratings, payment and balance clicks, support and side-menu clicks, OTP
        // requests and login, and box offer changes. Because each name maps to itself, a lookup
        // returns the name unchanged. Keys are case-sensitive, so "LoggedIn" is found but
        // "loggedin" is not. A new event is added as one more pair in the same form. If a key were
        // repeated, only its last pair would remain.
        Map<String, String> mapOf = MapsKt.mapOf(TuplesKt.to("D_Technical", "D_Technical"), TuplesKt.to("InRideOffer", "InRideOffer"), TuplesKt.to("MinimizeInRideOfferCard", "MinimizeInRideOfferCard"), TuplesKt.to("ExpandInRideOfferCard", "ExpandInRideOfferCard"), TuplesKt.to("AcceptInRideOffer", "AcceptInRideOffer"), TuplesKt.to("NextRideCard", "NextRideCard"), TuplesKt.to("ExpandNextRideCard", "ExpandNextRideCard"), TuplesKt.to("CallNextRidePassenger", "CallNextRidePassenger"), TuplesKt.to("CancelNextRide", "CancelNextRide"), TuplesKt.to("SelectNavWaze", "SelectNavWaze"), TuplesKt.to("SelectNavGoogleMap", "SelectNavGoogleMap"), TuplesKt.to("SelectNavOtherApps", "SelectNavOtherApps"), TuplesKt.to("VoipDriverInAppCall", "VoipDriverInAppCall"), TuplesKt.to("VoipDriverActivateCall", "VoipDriverActivateCall"), TuplesKt.to("VoipDriverChangeCallType", "VoipDriverChangeCallType"), TuplesKt.to("VoipDriverCancelCallBeforeArrive", "VoipDriverCancelCallBeforeArrive"), TuplesKt.to("VoipDriverCancelCallAfterArrive", "VoipDriverCancelCallAfterArrive"), TuplesKt.to("VoipDriverSatisfiedRate", "VoipDriverSatisfiedRate"), TuplesKt.to("VoipDriverUnSatisfiedRate", "VoipDriverUnSatisfiedRate"), TuplesKt.to("VoipDriverCallAgain", "VoipDriverCallAgain"), TuplesKt.to("VoipUnderstood", "VoipUnderstood"), TuplesKt.to("AddCreditClicked", "AddCreditClicked"), TuplesKt.to("ImmPaymentClicked", "ImmPaymentClicked"), TuplesKt.to("PaymentClicked", "PaymentClicked"), TuplesKt.to("LandingPageClickedByDriver", "LandingPageClickedByDriver"), TuplesKt.to("FreshchatClickedByDriver", "FreshchatClickedByDriver"), TuplesKt.to("CallCenterClickedByDriver", "CallCenterClickedByDriver"), TuplesKt.to("DriverMessagesClicked", "DriverMessagesClicked"), TuplesKt.to("BalanceClicked", "BalanceClicked"), TuplesKt.to("ProfileClicked", "ProfileClicked"), TuplesKt.to("IdlePageSupportClicked", "IdlePageSupportClicked"), TuplesKt.to("IncentiveClicked", "IncentiveClicked"), TuplesKt.to("ToggleRideRequest", "ToggleRideRequest"), TuplesKt.to("SideMenuClicked", "SideMenuClicked"), TuplesKt.to("DriverRHClicked", "DriverRHClicked"), TuplesKt.to("DriverInfoClicked", "DriverInfoClicked"), TuplesKt.to("DriverSettingsClicked", "DriverSettingsClicked"), TuplesKt.to("DriverBalanceClicked", "DriverBalanceClicked"), TuplesKt.to("DriverBanning", "DriverBanning"), TuplesKt.to("CallPassenger", "CallPassenger"), TuplesKt.to("VoipSimCallDriver", "VoipSimCallDriver"), TuplesKt.to("GanjePageView", "GanjePageView"), TuplesKt.to("JajooPageView", "JajooPageView"), TuplesKt.to("RequestOtp", "RequestOtp"), TuplesKt.to("RequestNewOtp", "RequestNewOtp"), TuplesKt.to("LoggedIn", "LoggedIn"), TuplesKt.to("BoxNewOffer", "BoxNewOffer"), TuplesKt.to("BoxOfferIsRemoved", "BoxOfferIsRemoved"), TuplesKt.to("BoxOfferListIsCleared", "BoxOfferListIsCleared"), TuplesKt.to("BoxOfferIsShownOnScreen", "BoxOfferIsShownOnScreen"));
        supportedEvents = mapOf;
    }

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private SupportedEvents() {
    }

    public final Map<String, String> getSupportedEvent() {
        return supportedEvents;
    }
}

package app.core;

import java.util.Map;

public final class SupportedEventsRegistry {
    /**
     * Single shared instance. The constructor is private.
     */
    public static final SupportedEventsRegistry INSTANCE = new SupportedEventsRegistry();

    /**
     * Every event name maps to itself. A new event must be added as both key and value, and a name
     * absent here has no entry.
     */
    public static final Map<String, String> supportedEvents = MapBuilder.mapOf(
      PairFactory.to("D_Technical", "D_Technical"),
      PairFactory.to("InRideOffer", "InRideOffer"),
      PairFactory.to("MinimizeInRideOfferCard", "MinimizeInRideOfferCard"),
      PairFactory.to("ExpandInRideOfferCard", "ExpandInRideOfferCard"),
      PairFactory.to("AcceptInRideOffer", "AcceptInRideOffer"),
      PairFactory.to("NextRideCard", "NextRideCard"),
      PairFactory.to("ExpandNextRideCard", "ExpandNextRideCard"),
      PairFactory.to("CallNextRidePassenger", "CallNextRidePassenger"),
      PairFactory.to("CancelNextRide", "CancelNextRide"),
      PairFactory.to("SelectNavWaze", "SelectNavWaze"),
      PairFactory.to("SelectNavGoogleMap", "SelectNavGoogleMap"),
      PairFactory.to("SelectNavOtherApps", "SelectNavOtherApps"),
      PairFactory.to("VoipDriverInAppCall", "VoipDriverInAppCall"),
      PairFactory.to("VoipDriverActivateCall", "VoipDriverActivateCall"),
      PairFactory.to("VoipDriverChangeCallType", "VoipDriverChangeCallType"),
      PairFactory.to("VoipDriverCancelCallBeforeArrive", "VoipDriverCancelCallBeforeArrive"),
      PairFactory.to("VoipDriverCancelCallAfterArrive", "VoipDriverCancelCallAfterArrive"),
      PairFactory.to("VoipDriverSatisfiedRate", "VoipDriverSatisfiedRate"),
      PairFactory.to("VoipDriverUnSatisfiedRate", "VoipDriverUnSatisfiedRate"),
      PairFactory.to("VoipDriverCallAgain", "VoipDriverCallAgain"),
      PairFactory.to("VoipUnderstood", "VoipUnderstood"),
      PairFactory.to("AddCreditClicked", "AddCreditClicked"),
      PairFactory.to("ImmPaymentClicked", "ImmPaymentClicked"),
      PairFactory.to("PaymentClicked", "PaymentClicked"),
      PairFactory.to("LandingPageClickedByDriver", "LandingPageClickedByDriver"),
      PairFactory.to("FreshchatClickedByDriver", "FreshchatClickedByDriver"),
      PairFactory.to("CallCenterClickedByDriver", "CallCenterClickedByDriver"),
      PairFactory.to("DriverMessagesClicked", "DriverMessagesClicked"),
      PairFactory.to("BalanceClicked", "BalanceClicked"),
      PairFactory.to("ProfileClicked", "ProfileClicked"),
      PairFactory.to("IdlePageSupportClicked", "IdlePageSupportClicked"),
      PairFactory.to("IncentiveClicked", "IncentiveClicked"),
      PairFactory.to("ToggleRideRequest", "ToggleRideRequest"),
      PairFactory.to("SideMenuClicked", "SideMenuClicked"),
      PairFactory.to("DriverRHClicked", "DriverRHClicked"),
      PairFactory.to("DriverInfoClicked", "DriverInfoClicked"),
      PairFactory.to("DriverSettingsClicked", "DriverSettingsClicked"),
      PairFactory.to("DriverBalanceClicked", "DriverBalanceClicked"),
      PairFactory.to("DriverBanning", "DriverBanning"),
      PairFactory.to("CallPassenger", "CallPassenger"),
      PairFactory.to("VoipSimCallDriver", "VoipSimCallDriver"),
      PairFactory.to("GanjePageView", "GanjePageView"),
      PairFactory.to("JajooPageView", "JajooPageView"),
      PairFactory.to("RequestOtp", "RequestOtp"),
      PairFactory.to("RequestNewOtp", "RequestNewOtp"),
      PairFactory.to("LoggedIn", "LoggedIn"),
      PairFactory.to("BoxNewOffer", "BoxNewOffer"),
      PairFactory.to("BoxOfferIsRemoved", "BoxOfferIsRemoved"),
      PairFactory.to("BoxOfferListIsCleared", "BoxOfferListIsCleared"),
      PairFactory.to("BoxOfferIsShownOnScreen", "BoxOfferIsShownOnScreen")
    );

    private SupportedEventsRegistry() {
    }

    /**
     * Returns the shared static map itself, not a copy.
     */
    public final Map<String, String> getSupportedEvent() {
        return supportedEvents;
    }
}

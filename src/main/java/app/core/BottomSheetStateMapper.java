/*
 * Copies an InRideUiState into an InRideBottomSheetState, mostly field for field. The only derived
 * value is a RideOptionsEntity, built from the two traffic flags, the round-trip flag and whether
 * a waiting text is present. The mapper keeps no state, so its one shared instance can be called
 * from anywhere.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress;
import cab.snapp.driver.ride.units.inride.models.RideState;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class BottomSheetStateMapper {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor stops any other from being created.
     */
    public static final BottomSheetStateMapper INSTANCE = new BottomSheetStateMapper();

    private BottomSheetStateMapper() {
    }

    /**
     * Requires a non-null uiState, and the parameter check throws otherwise. getOptionChangedData
     * is dereferenced three times with no null check, so it must return a non-null value.
     */
    public final InRideBottomSheetState getBottomSheetState(InRideUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        FormattedAddress origin = uiState.getOrigin();
        BikerOrdersUiState bikerOrdersUiState = uiState.getBikerOrdersUiState();
        FormattedAddress destination = uiState.getDestination();
        FormattedAddress secondDestination = uiState.getSecondDestination();
        boolean supportStateAsOnGoing = uiState.getSupportStateAsOnGoing();
        boolean showInRideGrossPrice = uiState.getShowInRideGrossPrice();
        boolean showFareGroup = uiState.getShowFareGroup();
        boolean showCallChatHolder = uiState.getShowCallChatHolder();
        boolean showSupportButtonLoading = uiState.getShowSupportButtonLoading();
        boolean showSupportGroup = uiState.getShowSupportGroup();
        String inRideFareDescription = uiState.getInRideFareDescription();
        String inRideFareTitle = uiState.getInRideFareTitle();
        String inRideNetPriceValue = uiState.getInRideNetPriceValue();
        boolean chatEnabled = uiState.isChatEnabled();
        RideState rideState = uiState.getRideState();
        boolean netIncomeFail = uiState.isNetIncomeFail();
        String passengerName = uiState.getPassengerName();
        boolean hasUnreadChatMessages = uiState.getHasUnreadChatMessages();
        int missedCallCount = uiState.getMissedCallCount();
        boolean refreshLoadingAnimation = uiState.getRefreshLoadingAnimation();
        boolean showCallButton = uiState.getShowCallButton();
        boolean showOrderItemsButton = uiState.getShowOrderItemsButton();
        boolean showChipGroup = uiState.getShowChipGroup();
        String waiting = uiState.getWaiting();
        // Counts as blank when waiting is null, empty or whitespace only. For example "  " leaves
        // waitingBlank true, so the entity gets false for its waiting flag, while "5 min" gives
        // true.
        boolean waitingBlank = true;
        if (waiting != null && !kotlin.text.StringsKt.isBlank(waiting)) {
            waitingBlank = false;
        }
        boolean roundTrip = uiState.isRoundTrip();
        boolean showPollutionTrafficFlag = uiState.getOptionChangedData().getShowPollutionTrafficFlag();
        boolean showMainTrafficFlag = uiState.getOptionChangedData().getShowMainTrafficFlag();
        // Argument order is main traffic, pollution traffic, waiting present, round trip. The main
        // flag is read after the pollution flag but passed first.
        RideOptionsEntity rideOptionsEntity = new RideOptionsEntity(showMainTrafficFlag, showPollutionTrafficFlag, !waitingBlank, roundTrip);
        // The raw waiting text is read again and forwarded unchanged, so a null or blank value
        // reaches the sheet state as it is. Only the RideOptionsEntity flag is normalized.
        String waiting2 = uiState.getWaiting();
        boolean showTextInMainTrafficOrIsInPollutionTraffic = uiState.getOptionChangedData().getShowTextInMainTrafficOrIsInPollutionTraffic();
        String packageInfo = uiState.getPackageInfo();
        String recipientName = uiState.getRecipientName();
        String recipientPhoneNumber = uiState.getRecipientPhoneNumber();
        boolean carboxServiceType = uiState.isCarboxServiceType();
        boolean bikerApp = uiState.isBikerApp();
        boolean onlinePayment = uiState.isOnlinePayment();
        // Arguments are positional, and their order differs from the order they were read:
        // bikerOrdersUiState comes first and origin second. Any change to the constructor's
        // parameter list means rechecking every position.
        InRideBottomSheetState inRideBottomSheetState = new InRideBottomSheetState(bikerOrdersUiState, origin, destination, secondDestination, showFareGroup, refreshLoadingAnimation, inRideFareTitle, inRideFareDescription, showInRideGrossPrice, netIncomeFail, inRideNetPriceValue, rideState, showSupportGroup, showSupportButtonLoading, supportStateAsOnGoing, showCallChatHolder, passengerName, showCallButton, showOrderItemsButton, chatEnabled, hasUnreadChatMessages, missedCallCount, rideOptionsEntity, showChipGroup, waiting2, showTextInMainTrafficOrIsInPollutionTraffic, packageInfo, recipientName, recipientPhoneNumber, carboxServiceType, bikerApp, onlinePayment);
        return inRideBottomSheetState;
    }
}

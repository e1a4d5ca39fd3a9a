/*
 * Answers filters and one update for a single OnlineDataProvider. Depending on switchId, invoke
 * returns a Boolean derived from the provider's ride state or stores the first offer from a list.
 * Cases 0 to 2 only null-check their argument; their results depend solely on the provider.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RideStateCallback implements Function1 {
    public final int switchId;
    public final OnlineDataProvider owner;

    public RideStateCallback(OnlineDataProvider onlineDataProvider, int switchId) {
        this.switchId = switchId;
        this.owner = onlineDataProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0: {
                MulticastActionsEntity multicastActionsEntity = (MulticastActionsEntity) obj;
                OnlineDataProvider onlineDataProvider = this.owner;
                Intrinsics.checkNotNullParameter(onlineDataProvider, "this$0");
                Intrinsics.checkNotNullParameter(multicastActionsEntity, "it");
                // Cases 0 and 1 are exact complements. Being in a ride and not in feedback gives
                // true here and false in case 1; any other state gives false here and true there.
                return Boolean.valueOf(onlineDataProvider.isInRide() && !onlineDataProvider.getCurrentState().isInFeedBack());
            }
            case 1: {
                MulticastActionsEntity multicastActionsEntity = (MulticastActionsEntity) obj;
                OnlineDataProvider onlineDataProvider = this.owner;
                Intrinsics.checkNotNullParameter(onlineDataProvider, "this$0");
                Intrinsics.checkNotNullParameter(multicastActionsEntity, "it");
                if (!onlineDataProvider.isInRide()) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(onlineDataProvider.getCurrentState().isInFeedBack());
            }
            case 2: {
                List list = (List) obj;
                OnlineDataProvider onlineDataProvider = this.owner;
                Intrinsics.checkNotNullParameter(onlineDataProvider, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // The list's contents are ignored; any non-null list yields isInRideOfferAllowed.
                return Boolean.valueOf(onlineDataProvider.isInRideOfferAllowed());
            }
            default: {
                List list = (List) obj;
                OnlineDataProvider onlineDataProvider = this.owner;
                Intrinsics.checkNotNullParameter(onlineDataProvider, "this$0");
                Intrinsics.checkNotNull(list);
                // An empty list leads to no setInRideOffer call, so the current offer is left as
                // it was. Otherwise the first element is stored; for example, a list of three
                // offers sets only the first.
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    onlineDataProvider.setInRideOffer((OfferEntity) CollectionsKt.firstOrNull(list));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

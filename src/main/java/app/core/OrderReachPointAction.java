/*
 * No-argument callback that passes one field of an OrderReachPoint to a stored one-argument
 * callback, with the field chosen by kind. Kinds 0 and 2 pass the contact phone number, and kinds
 * 1 and 3 pass the order id. Kind 4 passes the order id of a point that may be null. Kind 5, set
 * by the two-argument constructor, passes the phone number only when the point and the number are
 * both present. Every branch returns Unit.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.ride.OrderReachPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderReachPointAction implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final OrderReachPoint origin;

    public OrderReachPointAction(int kind, OrderReachPoint origin, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final Object invoke() {
        String resolvedOrderId;
        switch (this.kind) {
            case 0:
                Function1 onClickCall = this.callback;
                OrderReachPoint callOrigin = this.origin;
                // These checks name the captured variables, so a null callback or point fails with
                // that name before any call is made.
                Intrinsics.checkNotNullParameter(onClickCall, "$onCLickCall");
                Intrinsics.checkNotNullParameter(callOrigin, "$origin");
                onClickCall.invoke(callOrigin.getContactPhoneNumber());
                break;
            case 1:
                Function1 onClickOrderDetails = this.callback;
                OrderReachPoint detailsOrigin = this.origin;
                Intrinsics.checkNotNullParameter(onClickOrderDetails, "$onClickOrderDetails");
                Intrinsics.checkNotNullParameter(detailsOrigin, "$origin");
                String orderId = detailsOrigin.getOrderId();
                // A null order id is replaced with an empty string, so the callback never receives
                // null here. Kinds 3 and 4 do the same.
                onClickOrderDetails.invoke(orderId == null ? "" : orderId);
                break;
            case 2:
                Function1 onClickCallForPoint = this.callback;
                OrderReachPoint callPoint = this.origin;
                Intrinsics.checkNotNullParameter(onClickCallForPoint, "$onCLickCall");
                Intrinsics.checkNotNullParameter(callPoint, "$it");
                onClickCallForPoint.invoke(callPoint.getContactPhoneNumber());
                break;
            case 3:
                Function1 onClickOrderDetailsForPoint = this.callback;
                OrderReachPoint detailsPoint = this.origin;
                Intrinsics.checkNotNullParameter(onClickOrderDetailsForPoint, "$onClickOrderDetails");
                Intrinsics.checkNotNullParameter(detailsPoint, "$it");
                String pointOrderId = detailsPoint.getOrderId();
                onClickOrderDetailsForPoint.invoke(pointOrderId == null ? "" : pointOrderId);
                break;
            case 4:
                Function1 onOrderDetailsClick = this.callback;
                OrderReachPoint optionalPoint = this.origin;
                Intrinsics.checkNotNullParameter(onOrderDetailsClick, "$onOrderDetailsClick");
                // Kind 4 allows a missing point: a null origin makes the callback receive "", not
                // an exception.
                if (optionalPoint != null) {
                    resolvedOrderId = optionalPoint.getOrderId();
                } else {
                    resolvedOrderId = null;
                }
                onOrderDetailsClick.invoke(resolvedOrderId == null ? "" : resolvedOrderId);
                break;
            default:
                Function1 onCallButtonClick = this.callback;
                OrderReachPoint optionalCallPoint = this.origin;
                Intrinsics.checkNotNullParameter(onCallButtonClick, "$onCallButtonClick");
                String contactPhoneNumber;
                // Unlike kind 4, this branch skips the callback entirely when the point or its
                // number is null.
                if (optionalCallPoint != null && (contactPhoneNumber = optionalCallPoint.getContactPhoneNumber()) != null) {
                    onCallButtonClick.invoke(contactPhoneNumber);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind is fixed at 5, which reaches the default branch. Any other kind outside 0 to 4 also
     * lands there.
     */
    public OrderReachPointAction(OrderReachPoint origin, Function1 callback) {
        this.kind = 5;
        this.origin = origin;
        this.callback = callback;
    }
}

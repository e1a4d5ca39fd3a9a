/*
 * One-argument callback bound to an InRideComposeView that acts according to kind. Kind 0 stores
 * an int as topPadding, and kinds 1 and 2 send order-details and call events carrying an id or a
 * number. Kind 3 sends a cancel-ride confirmation with the selected pair, and any other kind sends
 * a price-review confirmation with the selected list. Every branch returns Unit.
 */
package app.core;

import java.util.List;

import kotlin.Unit;

public final class SelectionEventHandler implements Function1 {
    public final int kind;
    public final InRideComposeView owner;

    public SelectionEventHandler(InRideComposeView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each branch casts the argument to the type it expects, so an argument of the
                // wrong type fails with ClassCastException.
                int intValue = ((Integer) obj).intValue();
                InRideComposeView paddingView = this.owner;
                Intrinsics.checkNotNullParameter(paddingView, "this$0");
                // This branch only writes the field and sends no event to the presenter handler.
                paddingView.topPadding = intValue;
                break;
            case 1:
                String id = (String) obj;
                InRideComposeView detailsView = this.owner;
                Intrinsics.checkNotNullParameter(detailsView, "this$0");
                Intrinsics.checkNotNullParameter(id, "id");
                // Each event goes through the view's presenterHandler, which receives the
                // order-details event here and the call, cancel and review events below.
                detailsView.presenterHandler.handleEvent(new RideUiEvent.OrderDetailsButtonDialog(id));
                break;
            case 2:
                String number = (String) obj;
                InRideComposeView callView = this.owner;
                Intrinsics.checkNotNullParameter(callView, "this$0");
                Intrinsics.checkNotNullParameter(number, "number");
                callView.presenterHandler.handleEvent(new RideUiEvent.CallButtonClicks(number));
                break;
            case 3:
                Pair2 selectedItem = (Pair2) obj;
                InRideComposeView cancelView = this.owner;
                Intrinsics.checkNotNullParameter(cancelView, "this$0");
                Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                cancelView.presenterHandler.handleEvent(new RideUiEvent.OnConfirmCancelRide(selectedItem));
                break;
            default:
                // The default branch handles any kind other than 0 to 3, including negative
                // values.
                List list = (List) obj;
                InRideComposeView reviewView = this.owner;
                Intrinsics.checkNotNullParameter(reviewView, "this$0");
                Intrinsics.checkNotNullParameter(list, "selectedList");
                reviewView.presenterHandler.handleEvent(new RideUiEvent.OnConfirmPriceReviewModal(list));
                break;
        }
        return Unit.INSTANCE;
    }
}

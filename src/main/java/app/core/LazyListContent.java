/*
 * Content lambda for a LazyColumn: when invoked with the list scope, it declares one item per
 * entry of listItems. Mapper objects fill the key and content-type slots of items, and each row is
 * drawn by ListItemContent. The UI state and the ten click callbacks are not used here; they are
 * held only to be forwarded into that row composable.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.Unit;

public final class LazyListContent implements Function1 {
    public final List listItems;
    public final Function1 onBannerClicked;
    public final Function1 onBannerGotItClick;
    public final Function0 onActiveTicketsClicked;
    public final Function1 onRideItemClicked;
    public final Function0 rideHistoryLastItemClicked;
    public final Function0 searchFieldClick;
    public final Function0 closedTicketClicked;
    public final Function1 faqItemClick;
    public final Function1 categoryItemClick;
    public final Function0 callSupportClicked;
    public final SupportUiState uiState;

    public LazyListContent(List list, SupportUiState supportUiState, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function0 function02, Function0 function03, Function0 function04, Function1 function14, Function1 function15, Function0 function05) {
        this.listItems = list;
        this.uiState = supportUiState;
        this.onBannerClicked = function1;
        this.onBannerGotItClick = function12;
        this.onActiveTicketsClicked = function0;
        this.onRideItemClicked = function13;
        this.rideHistoryLastItemClicked = function02;
        this.searchFieldClick = function03;
        this.closedTicketClicked = function04;
        this.faqItemClick = function14;
        this.categoryItemClick = function15;
        this.callSupportClicked = function05;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // Kotlin null check on the receiver; a null scope throws before any item is added.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        ContentSlotLambda contentSlotLambda = new ContentSlotLambda(4);
        List list = this.listItems;
        // items takes the count, then the key function, the content-type function and the item
        // composable, in that order. The list is handed to ListItemContent twice, once first and
        // once after rideHistoryLastItemClicked. The composable lambda is created with tracking
        // enabled.
        LazyColumn.items(list.size(), new IndexedItemMapper(contentSlotLambda, list), new ItemAccessor(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ListItemContent(list, this.uiState, this.onBannerClicked, this.onBannerGotItClick, this.onActiveTicketsClicked, this.onRideItemClicked, this.rideHistoryLastItemClicked, list, this.searchFieldClick, this.closedTicketClicked, this.faqItemClick, this.categoryItemClick, this.callSupportClicked)));
        // Function1 must return a value, so Unit stands for "nothing".
        return Unit.INSTANCE;
    }
}

/*
 * Builds the rows of a LazyColumn when invoked with a LazyListScope receiver, and kind picks one
 * of four list layouts. Each branch first null-checks the captured callback and the scope, and
 * three of them also check the list. It then passes the list's current size along with a
 * composable lambda that holds both the list and the callback. Every branch returns Unit.INSTANCE.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;

// LazyColumn content shared by several screens; kind selects which list is built.
public final class LazyScopeContent implements Function1 {

    /**
     * 0 builds bank names, 1 active tickets and 2 closed tickets; any other value, not only 3,
     * falls through to the search-result branch.
     */
    public final int kind;

    /**
     * Read at each invoke rather than copied, so the count passed on equals its size at that
     * moment; for example, a list of 5 gives a count of 5.
     */
    public final List items;
    /**
     * Passed unchanged into each branch's row content, where it serves as the bank-choice,
     * ticket-click or search-category handler.
     */
    public final Function1 onItemAction;

    public LazyScopeContent(List items, int kind, Function1 onItemAction) {
        this.kind = kind;
        this.items = items;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List bankList = this.items;
                Function1 onChooseBankName = this.onItemAction;
                Intrinsics.checkNotNullParameter(bankList, "$bankList");
                Intrinsics.checkNotNullParameter(onChooseBankName, "$onChooseBankName");
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$LazyColumn");
                LazyListScope.k((LazyListScope) obj, bankList.size(), null, null, ComposableLambdaKt.composableLambdaInstance(563670458, true, new BankListItemRenderer(bankList, onChooseBankName)), 6, null);
                return Unit.INSTANCE;
            case 1:
                List ticketItemList = this.items;
                Function1 onActiveTicketItemClicked = this.onItemAction;
                Intrinsics.checkNotNullParameter(ticketItemList, "$ticketItemList");
                Intrinsics.checkNotNullParameter(onActiveTicketItemClicked, "$onActiveTicketItemClicked");
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$LazyColumn");
                LazyListScope.k((LazyListScope) obj, ticketItemList.size(), null, null, ComposableLambdaKt.composableLambdaInstance(795554186, true, new TicketItemContent(onActiveTicketItemClicked, ticketItemList)), 6, null);
                return Unit.INSTANCE;
            case 2:
                Function1 onClosedTicketItemClick = this.onItemAction;
                Intrinsics.checkNotNullParameter(onClosedTicketItemClick, "$onClosedTicketItemClick");
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$LazyColumn");
                List closedTicketList = this.items;
                LazyListScope.k((LazyListScope) obj, closedTicketList.size(), null, null, ComposableLambdaKt.composableLambdaInstance(-1225511774, true, new SupportTicketItemContent(closedTicketList, onClosedTicketItemClick)), 6, null);
                return Unit.INSTANCE;
            default:
                List searchResults = this.items;
                Function1 onSearchCategoryClick = this.onItemAction;
                Intrinsics.checkNotNullParameter(searchResults, "$searchResultFetched");
                Intrinsics.checkNotNullParameter(onSearchCategoryClick, "$searchCategoryClick");
                Intrinsics.checkNotNullParameter((LazyListScope) obj, "$this$LazyColumn");
                // Unlike the other branches, this one calls items directly. It pairs an
                // IndexedItemMapper over NoOpCallback and the list with a LazyItemContent that
                // holds the list and the category-click callback.
                NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
                ((LazyListScope) obj).items(searchResults.size(), null, new IndexedItemMapper(noOpCallback, searchResults), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(searchResults, onSearchCategoryClick)));
                return Unit.INSTANCE;
        }
    }
}

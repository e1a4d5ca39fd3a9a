/*
 * Content lambda for a LazyColumn of shifts. When invoked with the LazyListScope as its argument,
 * it null-checks the captured list, the tab and the two removal states, wraps them with the
 * remaining captures in a ShiftItemsContent composable lambda, and registers one lazy item per
 * shift.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;

public final class ShiftsLazyListBuilder implements Function1 {
    public final List f$shifts;
    public final DashboardTab f$selectedTab;
    /**
     * Unlike the list, the tab and the states, this value and the two content callbacks are passed
     * on without a null check.
     */
    public final Integer f$selectedTabIndex;
    public final TripleArgFunction f$headerContent;
    public final Function2 f$shiftItemContent;
    public final MutableState f$shiftBookingIDToRemoveState;
    public final MutableState f$shiftLocalIDToRemoveState;

    public ShiftsLazyListBuilder(final List value, final DashboardTab value2,
                                 final Integer value3, final TripleArgFunction value4, final Function2 value5,
                                 final MutableState mutableState, final MutableState mutableState2) {
        this.f$shifts = value;
        this.f$selectedTab = value2;
        this.f$selectedTabIndex = value3;
        this.f$headerContent = value4;
        this.f$shiftItemContent = value5;
        this.f$shiftBookingIDToRemoveState = mutableState;
        this.f$shiftLocalIDToRemoveState = mutableState2;
    }

    @Override
    public final Object invoke(final Object obj) {
        final List f$shifts = this.f$shifts;
        final DashboardTab f$selectedTab = this.f$selectedTab;
        final MutableState f$shiftBookingIDToRemoveState = this.f$shiftBookingIDToRemoveState;
        final MutableState f$shiftLocalIDToRemoveState = this.f$shiftLocalIDToRemoveState;
        final LazyListScope lazyListScope = (LazyListScope) obj;
        // Each check throws, naming the captured value, before any item is registered.
        Intrinsics.checkNotNullParameter(f$shifts, "$shifts");
        Intrinsics.checkNotNullParameter(f$selectedTab, "$selectedTab");
        Intrinsics.checkNotNullParameter(f$shiftBookingIDToRemoveState, "$shiftBookingIDToRemoveState$delegate");
        Intrinsics.checkNotNullParameter(f$shiftLocalIDToRemoveState, "$shiftLocalIDToRemoveState$delegate");
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        final NullResultLambda instance = NullResultLambda.INSTANCE;
        // A new composable lambda instance is made on every invoke, under this fixed key and with
        // tracking enabled.
        final LazyItemContent composableLambda = (LazyItemContent) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ShiftItemsContent(f$shifts, f$selectedTab, this.f$selectedTabIndex, this.f$headerContent, this.f$shiftItemContent, f$shiftBookingIDToRemoveState, f$shiftLocalIDToRemoveState));
        // The item count is the list size at this moment, so an empty list adds no items; the null
        // key means items are identified by position, and IndexedItemMapper supplies the content
        // type for each index.
        lazyListScope.items(f$shifts.size(), null, new IndexedItemMapper(instance, f$shifts), composableLambda);
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback for a composable: when the runtime calls it with a Composer, it calls
 * FavoritePlaceView again with the arguments captured at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritePlaceContent implements Function2 {
    public final boolean leadingFlag;
    public final List favoritePlaceList;
    public final boolean trailingFlag;
    public final Function1 onFavoritePlaceItemClicked;
    public final Function0 onFavoritePlaceItemLongedClicked;
    public final Function0 onFavoritePlaceItemAddClicked;
    /**
     * The $changed bits of the first call, replayed on each restart.
     */
    public final int changedFlags;

    public FavoritePlaceContent(boolean leadingFlag, List favoritePlaceList, boolean trailingFlag, Function1 onFavoritePlaceItemClicked, Function0 onFavoritePlaceItemLongedClicked, Function0 onFavoritePlaceItemAddClicked, int changedFlags) {
        this.leadingFlag = leadingFlag;
        this.favoritePlaceList = favoritePlaceList;
        this.trailingFlag = trailingFlag;
        this.onFavoritePlaceItemClicked = onFavoritePlaceItemClicked;
        this.onFavoritePlaceItemLongedClicked = onFavoritePlaceItemLongedClicked;
        this.onFavoritePlaceItemAddClicked = onFavoritePlaceItemAddClicked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        boolean leadingFlag = this.leadingFlag;
        List favoritePlaceList = this.favoritePlaceList;
        Intrinsics.checkNotNullParameter(favoritePlaceList, "$favoritePlaceList");
        Function1 onFavoritePlaceItemClicked = this.onFavoritePlaceItemClicked;
        Intrinsics.checkNotNullParameter(onFavoritePlaceItemClicked, "$onFavoritePlaceItemClicked");
        Function0 onFavoritePlaceItemLongedClicked = this.onFavoritePlaceItemLongedClicked;
        Intrinsics.checkNotNullParameter(onFavoritePlaceItemLongedClicked, "$onFavoritePlaceItemLongedClicked");
        Function0 onFavoritePlaceItemAddClicked = this.onFavoritePlaceItemAddClicked;
        Intrinsics.checkNotNullParameter(onFavoritePlaceItemAddClicked, "$onFavoritePlaceItemAddClicked");
        // ORs in bit 1, which forces the restarted call, before updateChangedFlags adjusts the
        // flags for the runtime.
        FavoritePlaceViewKt.FavoritePlaceView(leadingFlag, favoritePlaceList, this.trailingFlag, onFavoritePlaceItemClicked, onFavoritePlaceItemLongedClicked, onFavoritePlaceItemAddClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit.INSTANCE satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}

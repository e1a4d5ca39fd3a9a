/*
 * Builds the body of the rating report list when invoked with a LazyListScope. It makes four calls
 * to LazyListScope.i: a header lambda built from the label, rating, message and back callback, a
 * distribution lambda, a fixed lambda from RatingReportSingletons, and a lambda built from the
 * compliments flag and list. A final call to LazyListScope.k passes the size of pairItemList
 * together with a lambda over that list. Each new lambda is wrapped by composableLambdaInstance
 * under its own fixed key, and every captured value is read afresh on each invoke.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;

public final class RatingReportContent implements Function1 {
    public final List complimentItems;
    public final RatingDistributes fillRatingDistribution;
    public final String label;
    public final Function0 onBackButtonClick;
    public final List pairItemList;
    public final String ratingMessage;
    public final boolean showCompliments;
    public final double rating;

    public RatingReportContent(List pairItemList, String label, double rating, String ratingMessage, Function0 onBackButtonClick, RatingDistributes fillRatingDistribution, boolean showCompliments, List complimentItems) {
        this.pairItemList = pairItemList;
        this.label = label;
        this.rating = rating;
        this.ratingMessage = ratingMessage;
        this.onBackButtonClick = onBackButtonClick;
        this.fillRatingDistribution = fillRatingDistribution;
        this.showCompliments = showCompliments;
        this.complimentItems = complimentItems;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope LazyColumn = (LazyListScope) receiver;
        // Every captured reference and the receiver are null-checked, while rating and
        // showCompliments are primitives and need no check. The compliment list is checked under
        // the label $fillRatingCompliments, so an exception for it names that label rather than
        // the field.
        Intrinsics.checkNotNullParameter(pairItemList, "$pairItemList");
        Intrinsics.checkNotNullParameter(label, "$label");
        Intrinsics.checkNotNullParameter(ratingMessage, "$ratingMessage");
        Intrinsics.checkNotNullParameter(onBackButtonClick, "$onBackButtonClick");
        Intrinsics.checkNotNullParameter(fillRatingDistribution, "$fillRatingDistribution");
        Intrinsics.checkNotNullParameter(complimentItems, "$fillRatingCompliments");
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The calls run in a fixed order: header, distribution, the shared singleton lambda, the
        // compliments lambda, then the pair list call.
        LazyListScope.i(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1143132250, true, new RatingReportHeaderItem(label, rating, ratingMessage, onBackButtonClick)), 3, null);
        LazyListScope.i(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(1148488669, true, new RatingDistributionItem(fillRatingDistribution)), 3, null);
        LazyListScope.i(LazyColumn, null, null, RatingReportSingletons.INSTANCE.getLambda_1$rating_report_ProdRelease(), 3, null);
        LazyListScope.i(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(231217631, true, new EmptyComplimentsItem(showCompliments, complimentItems)), 3, null);
        // pairItemList.size() is passed as the count, so an empty list passes zero, and the
        // ComplimentPairsItems lambda holds the whole list rather than one element.
        LazyListScope.k(LazyColumn, pairItemList.size(), null, null, ComposableLambdaKt.composableLambdaInstance(-407194897, true, new ComplimentPairsItems(pairItemList)), 6, null);
        return Unit.INSTANCE;
    }
}

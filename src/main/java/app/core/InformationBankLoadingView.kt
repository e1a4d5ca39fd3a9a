/*
 * Shows a loading placeholder for a bank information row: two shimmer blocks in a full-width box,
 * a bar at the start and a square at the end, sharing one small corner radius.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.financial.R
import cab.snapp.driver.common.R as CommonR

@Composable
fun InformationBankLoadingView() {
    val width = dimensionResource(R.dimen.bank_name_min_width)
    val height = dimensionResource(CommonR.dimen.margin_large)
    val cornerRadius = dimensionResource(CommonR.dimen.radius_small)
    Box(Modifier.fillMaxWidth()) {
        // Bar sized by the bank name minimum width and the shared large margin.
        ShimmerView(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(width)
                .height(height),
            cornerRadius = cornerRadius
        )
        // One size value makes this block square, each side the bank card view width.
        ShimmerView(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(dimensionResource(R.dimen.bank_card_view_width)),
            cornerRadius = cornerRadius
        )
    }
}

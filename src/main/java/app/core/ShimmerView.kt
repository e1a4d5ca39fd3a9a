package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.valentinilk.shimmer.shimmer

/**
 * A rounded gray placeholder block that shimmers while content loads; modifier sets its size.
 */
@Composable
fun ShimmerView(modifier: Modifier, cornerRadius: Dp) {
    Box(
        modifier = modifier
            .shimmer()
            .background(colorResource(cab.snapp.driver.common.R.color.gray02), RoundedCornerShape(cornerRadius))
    )
}

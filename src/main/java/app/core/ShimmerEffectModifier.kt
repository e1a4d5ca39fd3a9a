package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer

/** The shimmer animation the placeholder blocks (ShimmerPlaceholders) run while content loads. */
@Composable
fun Modifier.shimmerEffect(): Modifier = shimmer()

@file:JvmName("LoadingComposables")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.galdeto.cashadjustment.R

/** [DotsLoading] under its compiled name DotsLoading-lPaDLhM, for the Java composable lambdas (same defaults). */
@Composable
@JvmName("DotsLoading_lPaDLhM")
fun DotsLoadingCompat(
    size: Dp = dimensionResource(R.dimen.dot_size),
    delay: Int = 300,
    color: Color = Color.White,
    modifier: Modifier = Modifier,
) = DotsLoading(size, delay, color, modifier)

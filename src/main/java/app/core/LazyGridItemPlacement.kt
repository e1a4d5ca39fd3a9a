/*
 * Lets a lazy grid item animate position changes on any given Modifier. The default spring uses
 * medium-low stiffness and stops once the offset is within the IntOffset visibility threshold.
 */
package app.core

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * Delegates to the grid scope's own animateItemPlacement, so it needs the experimental foundation
 * API opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridItemScope.animateItemPlacement(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<IntOffset> = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    ),
): Modifier = modifier.animateItemPlacement(animationSpec)

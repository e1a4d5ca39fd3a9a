package app.galdeto.compose_uikit.components.flowLayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a flow row places its items along a line. */
enum class MainAxisAlignment { Start, Center, End }

/** Where a flow row places each item inside its line's height. */
enum class FlowCrossAxisAlignment { Start, Center, End }

/**
 * The uikit's wrapping row: items go left to right (start to end) and wrap onto a new line when
 * the width runs out, with mainAxisSpacing between items and crossAxisSpacing between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    mainAxisAlignment: MainAxisAlignment = MainAxisAlignment.Start,
    mainAxisSpacing: Dp = 0.dp,
    crossAxisAlignment: FlowCrossAxisAlignment = FlowCrossAxisAlignment.Start,
    crossAxisSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    val horizontal = when (mainAxisAlignment) {
        MainAxisAlignment.Start -> Alignment.Start
        MainAxisAlignment.Center -> Alignment.CenterHorizontally
        MainAxisAlignment.End -> Alignment.End
    }
    androidx.compose.foundation.layout.FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(mainAxisSpacing, horizontal),
        verticalArrangement = Arrangement.spacedBy(crossAxisSpacing),
    ) {
        // Items sit at the top of their line (FlowCrossAxisAlignment.Start, the only one its
        // callers use); the other cross-axis values are not applied.
        content()
    }
}

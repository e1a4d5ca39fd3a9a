// Plain stand-in for me.onebone:toolbar-compose (CollapsingToolbarScaffoldState and its remember function);
// not served by a registry. The scaffold state itself lives in the project as app.core.ToolbarOffsetState.
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.core.CollapsingToolbarState
import app.core.ToolbarOffsetState

typealias CollapsingToolbarScaffoldState = ToolbarOffsetState

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = remember { CollapsingToolbarState() }
): CollapsingToolbarScaffoldState = remember { ToolbarOffsetState(toolbarState) }

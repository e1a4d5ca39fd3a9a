package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope

/**
 * Kotlin form of SnackbarUtils.VionaSnackbarContainer (SnackbarUtils.java with SnackbarContentHost
 * and SnackbarPaddingContainer is decompiled Compose code that cannot compile as written): wraps
 * [topContent] in a transparent Scaffold whose snackbar host is SnackbarComponent, and provides a
 * SnackBarController through localProviderSnackbarImp so SnackbarInApp/SnackbarInUnit below can
 * show snackbars. The defaults are those of the Java form.
 */
@Composable
fun VionaSnackbarContainer(
    coroutineScope: CoroutineScope,
    overrideStatusBarColor: Boolean = false,
    snackBarArrangement: Arrangement.Vertical = Arrangement.Top,
    defaultSnackBarModifier: Modifier = Modifier,
    defaultTextStyle: TextStyle = LocalTextStyle.current,
    defaultActionTextStyle: TextStyle = LocalTextStyle.current,
    topContent: @Composable () -> Unit,
) {
    val hostState = remember { SnackbarHostState() }
    val hostController = remember { SnackbarController(hostState) }
    val snackBarController = remember {
        object : SnackBarController {
            override fun showSnackbarInApp(visuals: SnackbarVisualsState, showGlobally: Boolean) =
                hostController.showSnackbar(coroutineScope, visuals, showGlobally)

            override fun showSnackbarInUnit(visuals: SnackbarVisualsState, showGlobally: Boolean, coroutineScope: CoroutineScope) =
                hostController.showSnackbar(coroutineScope, visuals, showGlobally)

            override fun getSnackBarArrangement(): Arrangement.Vertical = snackBarArrangement
            override fun getDefaultSnackBartModifier(): Modifier = defaultSnackBarModifier
            override fun getDefaultTextStyle(): TextStyle = defaultTextStyle
            override fun getDefaultActionTextStyle(): TextStyle = defaultActionTextStyle
            override fun getOverrideStatusBarColor(): Boolean = overrideStatusBarColor
            override fun dismissSnackBar() = hostController.dismissSnackBar()
        }
    }
    CompositionLocalProvider(localProviderSnackbarImp provides snackBarController) {
        Scaffold(
            snackbarHost = { SnackbarComponent(hostState) },
            containerColor = Color.Transparent,
        ) { padding ->
            Box(Modifier.padding(padding)) { topContent() }
        }
    }
}

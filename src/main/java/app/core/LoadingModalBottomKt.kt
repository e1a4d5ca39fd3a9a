/*
 * Shows a bottom-anchored loading sheet that slides up over the full screen when visible turns
 * true and slides back down when it turns false. A full-size Box blocks taps on the content behind
 * it. At its bottom, a shadowed Column with rounded top corners holds a DotsLoading indicator in
 * the theme's primary color. The preview renders it visible inside VionaTheme.
 */
@file:JvmName("LoadingModalBottomKt")
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Composable
fun LoadingDialogBottom(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
) {
    // Remembered so the same interaction source survives recomposition; because indication is
    // null, the blocking click shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Both transitions offset by the content's own height, so an 800 px tall box starts 800 px
    // below its slot and rises over 300 ms at constant speed.
    AnimatedVisibility(visible = visible,
        enter = slideIn(tween(300, easing = LinearEasing)) { IntOffset(0, it.height) },
        exit = slideOut(tween(300, easing = LinearEasing)) { IntOffset(0, it.height) }) {
        Box(
            modifier = modifier
                .fillMaxSize()
                // Swallows taps so they don't reach the content behind the dialog
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {

                    }
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // At nonzero elevation, shadow clips by default, so the background after it is also
            // rounded at the top corners; padding comes after background, so the 20 dp inset lies
            // inside the colored area.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp
                        ),
                        spotColor = Color.Black
                    )
                    .background(MaterialTheme.colors.background)
                    .padding(20.dp)
                    .clickable(
                        enabled = false,
                        onClick = {

                        }
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DotsLoading(size = 25.dp, color = MaterialTheme.colors.primary)
            }
        }
    }
}

/**
 * The preview forces visible to true so the sheet is drawn.
 */
@Preview
@Composable
internal fun LoadingDialogBottomPreview() {
    VionaTheme {
        LoadingDialogBottom(visible = true)
    }
}

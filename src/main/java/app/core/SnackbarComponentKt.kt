/*
 * Renders each snackbar held by a SnackbarHostState as a Material 3 Snackbar with an icon, a
 * message and an optional clickable action, all styled from the SnackbarVisualsState carried in
 * its visuals. When that state asks to override the status bar, the activity window's status bar
 * color is switched to the snackbar's background color. A counter shared by all snackbar entries
 * tracks how many overriding snackbars are active, and the color saved on first composition is
 * restored only when that count falls back to zero. Small private helpers do the counter
 * arithmetic and pick the snackbar shape.
 */
@file:JvmName("SnackbarComponentKt")
package app.core

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.galdeto.compose_uikit.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SnackbarComponent(snackbarHostState: SnackbarHostState) {
   // The `as` cast throws a ClassCastException if the view's context is not itself an Activity.
   val window = (LocalView.current.context as Activity).window

   // Keyed on the window, so the color is read once per window and is not re-read while a snackbar
   // has it overridden.
   val originalStatusBarColor = remember(window) { window.statusBarColor }


   // Wrapped so that onDispose reads the latest lifecycle owner rather than the one captured when
   // the effect started.
   val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

   // Number of shown snackbars that currently override the status bar color
   val overrideStatusBarCounter = remember {
      mutableStateOf(0)
   }

   VionaSnackbarHost(hostState = snackbarHostState) { snackbarData ->
      (snackbarData.visuals as? SnackbarVisualsState)?.let { data ->
         if (data.overrideStatusBar) {
            val backgroundColor = data.type.backgroundColor()
            // Runs once per snackbar entry. For example, two overriding snackbars take the counter
            // from 0 to 1 to 2. Dismissing the first leaves it at 1 and keeps the color, and
            // dismissing the second brings it to 0, which restores the color.
            LaunchedEffect(Unit) {
               overrideStatusBarCounter.value = addInSnackbarQueue(overrideStatusBarCounter.value)
               window.statusBarColor = backgroundColor.toArgb()
            }
            DisposableEffect(lifecycleOwner.value) {
               onDispose {
                  // onDispose cannot suspend, so the decrement and delayed restore run in the
                  // lifecycle scope, which outlives this composition. If that lifecycle is
                  // destroyed first, the coroutine is cancelled and the color is not restored.
                  lifecycleOwner.value.lifecycleScope.launch {
                     overrideStatusBarCounter.value = removeFromSnackbarQueue(overrideStatusBarCounter.value)
                     // The check runs after the decrement, so only the last overriding snackbar to
                     // leave restores the color.
                     if (isSnackbarQueueEmpty(overrideStatusBarCounter.value)) {
                        // Restore the original color after a short delay once no snackbar overrides it
                        delay(75)
                        window.statusBarColor = originalStatusBarColor
                     }
                  }
               }
            }
         }
         // The arrangement supplied by the visuals decides where the snackbar sits within the
         // full-size column.
         Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = data.verticalArrangement,
         ) {
            Snackbar(
               modifier = data.modifier.fillMaxWidth(),
               shape = getSnackbarShapeByCornerRadius(data.cornerRadius),
               containerColor = data.type.backgroundColor(),
            ) {
               Row(
                  modifier = Modifier
                     .fillMaxWidth()
                     .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_small),
                        vertical = dimensionResource(id = R.dimen.margin_standard)
                     ),
                  verticalAlignment = Alignment.CenterVertically
               ) {
                  Icon(
                     painter = painterResource(data.type.icon),
                     contentDescription = data.contentDescriptionIcon,
                     modifier = Modifier.size(dimensionResource(id = R.dimen.default_icon_size)),
                     tint = data.type.textColor(),
                  )
                  // A color set in textStyle wins; only an unspecified one falls back to the
                  // type's text color. weight(1f) gives the message the remaining width, pushing
                  // the action to the end.
                  Text(
                     text = data.message,
                     modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.margin_small))
                        .weight(1f),
                     color = data.textStyle.color.takeIf { it != Color.Unspecified }
                        ?: data.type.textColor(),
                     style = data.textStyle,
                  )
                  // Clipping before clickable keeps the ripple rounded, and padding after it makes
                  // the padded area part of the click target.
                  data.actionLabel?.let { actionLabel ->
                     Text(
                        text = actionLabel,
                        modifier = Modifier
                           .clip(RoundedCornerShape(dimensionResource(id = R.dimen.margin_xsmall)))
                           .clickable(onClick = data.onAction)
                           .padding(horizontal = dimensionResource(id = R.dimen.margin_small)),
                        color = data.actionTextStyle.color.takeIf { it != Color.Unspecified }
                           ?: data.type.textColor(),
                        style = data.actionTextStyle,
                     )
                  }
               }
            }
         }
      }
   }
}

private fun addInSnackbarQueue(count: Int): Int = count + 1

private fun removeFromSnackbarQueue(count: Int): Int = count - 1

/**
 * Only an exact zero counts as empty.
 */
private fun isSnackbarQueueEmpty(count: Int): Boolean = count == 0

/**
 * For example, 8.dp gives an 8 dp rounded shape, while 0.dp or any negative radius gives a plain
 * rectangle.
 */
private fun getSnackbarShapeByCornerRadius(cornerRadius: Dp): Shape =
   if (cornerRadius > 0.dp) {
      RoundedCornerShape(cornerRadius)
   } else {
      RectangleShape
   }

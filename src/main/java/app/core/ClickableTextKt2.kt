/*
 * Renders a message in which the characters from start to end get a color, a large font size and a
 * background that shows only while pressed, and reports each tap as a character offset. A tap
 * detector on the whole text sets a saveable pressed flag and emits press, release or cancel
 * interactions. On release, it maps the tap position to an offset using the layout that
 * onTextLayout stored. The styled string is rebuilt on every recomposition, so a change in the
 * flag swaps the background between pressedColor and transparent. Taps outside the styled range
 * also call onClick.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import app.galdeto.compose_uikit.R

@Composable
internal fun VionaClickableText(
  message: String,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyle.Default,
  softWrap: Boolean = true,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  onClick: (offset: Int) -> Unit,
  start: Int,
  end: Int,
  color: Color = MaterialTheme.colors.primary,
  pressedColor: Color = UikitTheme.uikitColors.gray04
) {
  // True only between a press and its release or cancel; saveable, so the value also survives
  // activity recreation.
  val pressedState = rememberSaveable { mutableStateOf(false) }

  val interactionSource = remember { MutableInteractionSource() }
  // Stays null until the first layout pass; a tap before then ends without calling onClick.
  val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

  // Keyed on Unit, so the gesture coroutine is not restarted when the composable recomposes.
  val pressIndicator = Modifier.pointerInput(Unit) {
    detectTapGestures(
        onPress = { pos ->
          pressedState.value = true
          val press = PressInteraction.Press(pos)
          interactionSource.emit(press)

          if (tryAwaitRelease()) {
            // tryAwaitRelease returned true, so the pointer was lifted normally rather than the
            // gesture being consumed or cancelled.
            interactionSource.emit(PressInteraction.Release(press))

            layoutResult.value?.let { layoutResult ->
              onClick(layoutResult.getOffsetForPosition(pos))
            }
          } else {
            interactionSource.emit(PressInteraction.Cancel(press))
          }
          pressedState.value = false
        }
    )
  }

  val annotatedStringBuilder = AnnotatedString.Builder()
  annotatedStringBuilder.append(message)

  val backgroundColor = if (pressedState.value) {
    pressedColor
  } else {
    Color.Transparent
  }

  // The range is end-exclusive: the preview's start 0 and end 9 style exactly the nine letters of
  // "Clickable".
  annotatedStringBuilder.addStyle(
      SpanStyle(
          color = color,
          fontSize = getTextSp(dimensionResource(R.dimen.text_size_large)),
          background = backgroundColor
      ),
      start, end
  )

  BasicText(
      text = annotatedStringBuilder.toAnnotatedString(),
      modifier = modifier.then(pressIndicator),
      style = style,
      onTextLayout = {
        layoutResult.value = it
        onTextLayout(it)
      },
      overflow = overflow,
      softWrap = softWrap,
      maxLines = maxLines
  )
}

@Preview
@Composable
private fun VionaClickableTextPreview() {
  VionaTheme {
    VionaClickableText(message = "Clickable text", onClick = {}, start = 0, end = 9)
  }
}

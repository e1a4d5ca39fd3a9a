/*
 * Renders a full-screen root view with ConstraintLayout: an optional top status bar, a centred
 * logo with an error title and description beneath it, a bottom stack of timer row, retry button
 * and version text, and two slots filled by caller-supplied composables. The function holds no
 * state itself; every visible change comes from recomposing with new arguments. The boolean flags
 * fade individual pieces in and out, retryCount seeds the timer's duration, and onRetryClick and
 * onFinishedTimer carry events back to the caller. Some constraints depend on those flags, so
 * toggling showTopStatusBar or showRetryButton also moves other elements.
 */
@file:JvmName("RootScreenKt")

package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.R

@Composable
fun RootScreen(
    modifier: Modifier,
    topStatusBarText: String,
    errorText: String,
    errorDescriptionText: String,
    versionCodeText: String,
    isLoggedIn: Boolean,
    loggedOutContainer: @Composable (Modifier) -> Unit,
    childContainer: @Composable (Modifier) -> Unit,
    showError: Boolean,
    showTopStatusBar: Boolean,
    showRetryButton: Boolean,
    retryEnabled: Boolean,
    showTimerRow: Boolean,
    retryCount: Int,
    onRetryClick: () -> Unit,
    onFinishedTimer: () -> Unit,
) {
    // The margins are resolved here, in composable scope, because dimensionResource is a
    // composable call and cannot run inside the non-composable constrainAs blocks below, which
    // only read these Dp values.
    val marginStandard = dimensionResource(id = R.dimen.margin_standard)
    val marginLarge = dimensionResource(id = R.dimen.margin_large)
    val marginXlarge = dimensionResource(id = R.dimen.margin_xlarge)
    val marginXxxLarge = dimensionResource(id = R.dimen.margin_3xlarge)
    val marginXxLarge = dimensionResource(id = R.dimen.margin_2xlarge)
    val marginXSmall = dimensionResource(id = R.dimen.margin_xsmall)

    ConstraintLayout(modifier = modifier) {
        // createRefs hands back one reference per destructured name; each reference is bound to
        // exactly one child through constrainAs, with contentArea and childArea used for the two
        // slot boxes.
        val (
            topBar,
            errorLogo,
            childArea,
            contentArea,
            errorTitle,
            errorMessage,
            dotsIndicator,
            timerRow,
            retryButton,
            versionText
        ) = createRefs()

        // Once the fade-out finishes, the wrapper has no content and measures zero high, so
        // topBar.bottom then coincides with the parent top; childArea depends on this.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
                linkTo(parent.start, parent.end)
            },
            visible = showTopStatusBar,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Takes a minimum and maximum text size from the two caption dimensions instead of a
            // single fontSize, drawn in a full-width bar of fixed status_bar_height on the theme's
            // error colour.
            AutoResizeText(
                text = topStatusBarText,
                textSizeRange = FontSizeRange(
                    dimensionResource(id = R.dimen.caption_min_text_size).textSp,
                    dimensionResource(id = R.dimen.caption_max_text_size).textSp
                ),
                modifier = Modifier.fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.status_bar_height))
                    .background(MaterialTheme.colors.error),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }

        Image(
            modifier = Modifier.constrainAs(errorLogo) {
                // Linking both top and bottom centres the logo between the two anchors at the
                // default bias of 0.5. With the bar shown, the centring span starts below it, so a
                // 24dp bar shifts the logo down by 12dp.
                linkTo(if (showTopStatusBar) topBar.bottom else parent.top, parent.bottom)
                linkTo(parent.start, parent.end)
            },
            painter = painterResource(id = R.drawable.ic_snapp_splash),
            contentDescription = null
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(errorTitle) {
                    // Title, description and dots row are chained downward from the logo, so
                    // anything that moves the logo moves the whole error block with it.
                    top.linkTo(errorLogo.bottom, margin = marginLarge)
                    linkTo(parent.start, parent.end, startMargin = marginStandard, endMargin = marginStandard)
                },
            text = errorText,
            fontSize = dimensionResource(id = R.dimen.headline_3_max_text_size).textSp,
            textAlign = TextAlign.Center,
            color = Color.White
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(errorMessage) {
                    top.linkTo(errorTitle.bottom, margin = marginStandard)
                    linkTo(parent.start, parent.end, startMargin = marginStandard, endMargin = marginStandard)
                },
            text = errorDescriptionText,
            fontSize = dimensionResource(id = R.dimen.caption_max_text_size).textSp,
            lineHeight = dimensionResource(id = R.dimen.splash_screen_error_msg_desc_line_spacing).textSp,
            textAlign = TextAlign.Center,
            color = Color.White
        )

        // Shown only while showError is true, marginXxLarge below the description and inset by
        // marginXxxLarge on each side, wider than the text above it.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(dotsIndicator) {
                top.linkTo(errorMessage.bottom, margin = marginXxLarge)
                linkTo(parent.start, parent.end, startMargin = marginXxxLarge, endMargin = marginXxxLarge)
            },
            visible = showError,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_xsmall)))
            }
        }

        // Visibility follows showTimerRow alone; the anchor switch below only picks which element
        // it sits above.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(timerRow) {
                linkTo(parent.start, parent.end)
                // Sits above the retry button while it is shown, otherwise above the version text.
                bottom.linkTo((if (showRetryButton) retryButton else versionText).top, margin = marginXSmall)
            },
            visible = showTimerRow,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    modifier = Modifier.width(dimensionResource(id = R.dimen.icon_size_standard))
                        .height(dimensionResource(id = R.dimen.icon_size_standard)),
                    painter = painterResource(id = R.drawable.ic_timer_24dp),
                    contentDescription = null,
                    tint = Color.White,
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_xsmall)))
                // retryCount is passed straight through as the timer's duration, and
                // onFinishedTimer is forwarded unchanged, so the caller decides what happens when
                // the timer ends.
                TimerComponent(
                    modifier = Modifier.wrapContentSize(),
                    duration = retryCount,
                    onFinishedTimer = onFinishedTimer
                )
            }
        }

        // Sits marginStandard above the version text. Visibility (showRetryButton) and enabled
        // state (retryEnabled) are separate inputs, so the button can be on screen while it
        // ignores clicks.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(retryButton) {
                bottom.linkTo(versionText.top, margin = marginStandard)
                linkTo(parent.start, parent.end)
            },
            visible = showRetryButton,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            BaseButton(
                onClick = onRetryClick,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.splash_screen_retry_button_width))
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_xsmall))),
                enabled = retryEnabled,
            ) {
            }
        }

        // Serves as the bottom anchor for both the retry button and the timer row; moving it or
        // changing marginXlarge shifts that whole bottom stack.
        Text(
            modifier = Modifier.wrapContentSize()
                .constrainAs(versionText) {
                    bottom.linkTo(parent.bottom, margin = marginXlarge)
                    linkTo(parent.start, parent.end)
                },
            text = versionCodeText,
            fontSize = dimensionResource(id = R.dimen.headline_4_max_text_size).textSp,
            color = Color.White
        )

        // Pinned to the parent's bottom edge at full width, with its height taken from whatever
        // loggedOutContainer draws. Because it comes after the splash elements in composition
        // order, it is drawn over them wherever they overlap.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().constrainAs(contentArea) {
            bottom.linkTo(parent.bottom)
            linkTo(parent.start, parent.end)
        }) {
            loggedOutContainer(Modifier.fillMaxWidth().wrapContentHeight())
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(childArea) {
                    // A bias of 1f pushes the box to the lower end of the span from topBar's
                    // bottom to the parent's bottom, so it bottom-aligns like contentArea. Being
                    // composed last, it draws above every other child, contentArea included.
                    linkTo(topBar.bottom, parent.bottom, bias = 1f)
                    linkTo(parent.start, parent.end)
                }
        ) {
            childContainer(Modifier.fillMaxWidth().wrapContentHeight())
        }
    }

    AnimatedVisibility(
        visible = isLoggedIn,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
    }
}

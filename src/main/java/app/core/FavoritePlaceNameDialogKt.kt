/*
 * Builds a slide-up Compose panel where the user types a name for a favorite place and submits it.
 * GetFavoritePlaceNameDialog keeps the typed name in remembered state, draws a tappable dimmed
 * backdrop while visible, and animates in a panel holding DialogTitle, a text field capped at 100
 * characters, a sample line with a counter, and DialogButton. Both the backdrop and the title's
 * close icon clear the name before calling onDismissed, so the next showing starts empty. The
 * button hands the current name to onGetButtonClicked only while isLoading is false, and the name
 * is also cleared on every composition where isVisible is false.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset

import cab.snapp.driver.common.R
import cab.snapp.driver.desireddestination.R as DesiredDestinationR

/**
 * isVisible drives both the backdrop and the animated panel, isLoading shows a spinner on the
 * button and blocks submission, and onGetButtonClicked receives the raw typed name, which may be
 * up to 100 characters.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GetFavoritePlaceNameDialog(
    isVisible: Boolean,
    isLoading: Boolean,
    onDismissed: () -> Unit,
    onGetButtonClicked: (String) -> Unit
) {
    // Remembered, so the typed name survives recomposition; it is reset only by the code paths
    // below that assign an empty string.
    val placeName = remember {
        mutableStateOf("")
    }

    // The keyboard controller can be null, which is why every hide call uses a safe call.
    val focusManager = LocalSoftwareKeyboardController.current

    // The backdrop is composed only while visible, so it disappears at once on hide while the
    // panel still plays its exit animation.
    if (isVisible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.extraColors.dim)
                .clickable {
                    placeName.value = ""
                    onDismissed()
                }
        )
    } else {
        // Runs on each composition while hidden, so a dismissal made by the caller also leaves the
        // field empty for the next opening.
        placeName.value = ""
    }

    // The offset lambda gets the panel's full size, so IntOffset(0, height) starts and ends the
    // panel exactly one panel height below its resting place, sliding vertically over 150 ms.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideIn(
            animationSpec = tween(durationMillis = 150)
        ) { IntOffset(0, it.height) },
        exit = slideOut(
            animationSpec = tween(durationMillis = 150)
        ) { IntOffset(0, it.height) }
    ) {
        // Used both for the input limit and as the first counter argument, so changing it updates
        // both together.
        val maxNameLength = 100
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box aligns its content to TopStart, but align(BottomCenter) overrides that for
            // this column and pins the panel to the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // Swallows clicks so they don't reach the dimmed background
                    .clickable(
                        interactionSource = remember {
                            // With no indication and an empty handler, taps on the panel are
                            // consumed without visual feedback instead of reaching the dismissing
                            // backdrop.
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {}
                    .background(
                        MaterialTheme.colors.background,
                        RoundedCornerShape(dimensionResource(R.dimen.radius_medium), dimensionResource(R.dimen.radius_medium))
                    )
                    .padding(dimensionResource(R.dimen.padding_standard))
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top
            ) {
                // Clears the name before dismissing, matching what the backdrop tap does.
                DialogTitle(onDismissed = { placeName.value = ""
                onDismissed()})

                SpacerHeight(height = dimensionResource(R.dimen.margin_large))

                // An edit that would exceed the cap is dropped whole rather than truncated; for
                // example, pasting 5 characters into a 98-character name leaves the name
                // unchanged. The Done keyboard action only hides the keyboard and does not submit.
                TextField(
                    value = placeName.value,
                    onValueChange = {
                        if (it.length <= maxNameLength) { placeName.value = it }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = {
                        androidx.compose.material.Text(
                            stringResource(DesiredDestinationR.string.desired_get_name_hint),
                            style = MaterialTheme.typography.body1,
                            color = AppTheme.extraColors.gray06
                        )
                    },
                    textStyle = MaterialTheme.typography.body1,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = AppTheme.extraColors.inverse,
                        backgroundColor = AppTheme.extraColors.gray01,
                        cursorColor = AppTheme.extraColors.gray06,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        placeholderColor = AppTheme.extraColors.gray05
                    ),
                    trailingIcon = {
                        if (placeName.value.isNotEmpty()) {
                            // Shown only while the field has text; tapping it empties the name,
                            // which also disables the button and resets the counter to zero.
                            Icon(
                                painter = painterResource(DesiredDestinationR.drawable.ic_desired_cancel_24),
                                contentDescription = null,
                                tint = AppTheme.extraColors.gray05,
                                modifier = Modifier.clickable {
                                    placeName.value = ""
                                }
                            )
                        }
                    },
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager?.hide()
                        }
                    ),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small))
                )

                SpacerHeight(height = dimensionResource(R.dimen.margin_xsmall))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    androidx.compose.material.Text(
                        text = stringResource(DesiredDestinationR.string.desired_get_name_sample),
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.padding_small))
                            .weight(1f),
                        color = AppTheme.extraColors.gray06,
                        fontSize = dimensionResource(R.dimen.text_size_medium).getTextSp(),
                        style = MaterialTheme.typography.body1
                    )

                    // Passes the maximum first and the current length second, each run through
                    // convertNumbersByLocale, so the resource's placeholders must follow that
                    // order.
                    androidx.compose.material.Text(
                        text = stringResource(
                            DesiredDestinationR.string.desired_get_name_counter,
                            maxNameLength.toString().convertNumbersByLocale(),
                            placeName.value.length.toString().convertNumbersByLocale(),
                        ),
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_small)),
                        color = AppTheme.extraColors.gray06,
                        fontSize = dimensionResource(R.dimen.text_size_medium).getTextSp(),
                        style = MaterialTheme.typography.body1
                    )
                }

                VionaDivider()

                // The button is enabled only while the name is non-empty, and submission is
                // guarded by isLoading here and again inside DialogButton.
                DialogButton(
                    onClick = {
                        if (isLoading.not()) {
                            // Hides the keyboard before handing the name on, so it is already
                            // closed when the caller starts loading.
                            focusManager?.hide()
                            onGetButtonClicked(placeName.value)
                        }
                    },
                    showLoading = isLoading,
                    containEditText =  placeName.value.isNotEmpty()
                )
            }
        }
    }
}

/**
 * Draws the title, whose text size is fitted between the headline-3 minimum and maximum
 * dimensions, beside a close icon that calls onDismissed unchanged.
 */
@Composable
fun DialogTitle(onDismissed: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AutoResizeText(
            text = stringResource(DesiredDestinationR.string.desired_get_name_title),
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen.padding_small)),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            textSizeRange = TextSizeRange(
                min = dimensionResource(R.dimen.headline_3_min_text_size).getTextSp(),
                max = dimensionResource(R.dimen.headline_3_max_text_size).getTextSp()
            )
        )

        // Clipped to a circle and given an unbounded ripple, so the press effect spreads beyond
        // the icon's bounds; the icon size comes from the radius_large dimension.
        Icon(
            painter = painterResource(R.drawable.ic_close_black_24dp),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.radius_large))
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = ripple(
                        bounded = false
                    ),
                    onClick = onDismissed
                ),
            tint = AppTheme.extraColors.gray06
        )
    }
}

/**
 * Renders a full-width primary button of small button height; containEditText sets whether it is
 * enabled, and while showLoading is true, clicks are ignored and the loading state is shown.
 */
@Composable
fun DialogButton(
    onClick: () -> Unit,
    showLoading: Boolean,
    containEditText : Boolean
) {
    VionaButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.button_height_small)),
        colors = AppTheme.components.button.primary(),
        onClick = {
            if (showLoading.not()) {
                // Runs only when not loading, so even an enabled button does nothing during a
                // pending request.
                onClick()
            }
        },
        loading = showLoading,
        enabled = containEditText
    ) {
        Text(text = stringResource(DesiredDestinationR.string.desired_get_name_button_text))
    }
}

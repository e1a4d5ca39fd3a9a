/*
 * Builds a support screen in Jetpack Compose: a collapsing-toolbar scaffold whose toolbar shows a
 * title and back navigation, over a scrolling column with a help icon, a description and a
 * live-chat row. SupportMessageScreen creates one collapsing-toolbar state and hands it to the
 * scaffold, the toolbar shadow modifier and the app bar, so all three follow the same scroll
 * position. It then passes the UI state and click callbacks down to SupportMessageBody. The body
 * reads only chatEnabled from the state, and uses it to pick the chat row's icons. A preview
 * function renders the screen with a default state.
 */
@file:JvmName("SupportMessageComposables")

package app.core

import me.onebone.toolbar.CollapsingToolbarScaffoldState

import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.support.message.R
import me.onebone.toolbar.ScrollStrategy

/**
 * Stateless content: it draws from the given state and reports taps only through the callbacks, so
 * the caller owns every reaction to a tap.
 */
@Composable
internal fun SupportMessageBody(
    state: SupportMessageUiState,
    onChatClick: () -> Unit,
    onCallClick: () -> Unit
) {
    // The vertical scroll takes part in Compose nested scrolling, so scrolling this column is what
    // lets the enclosing scaffold collapse or expand its toolbar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_support),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))
                .size(dimensionResource(id = R.dimen.support_help_icon))
        )
        Text(
            text = stringResource(id = R.string.support_help_description),
            modifier = Modifier.padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large)),
            style = MaterialTheme.typography.h2
        )

        // The whole row calls onChatClick whatever chatEnabled is, because the flag changes only
        // the icons. The clickable modifier comes before the padding, so the touch area and ripple
        // also cover the horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onChatClick.invoke() }
                .padding(
                    horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With chatEnabled true this shows the live-chat icon; with false it shows the
                // disabled-chat icon. The trailing image below switches in the same way.
                Image(
                    painter = painterResource(
                        id = if (state.chatEnabled) {
                            R.drawable.ic_support_livechat
                        } else {
                            R.drawable.ic_support_chat_disable
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                )
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(id = R.string.support_live_chat),
                        modifier = Modifier.padding(
                            dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)
                        ),
                        style = MaterialTheme.typography.body1
                    )
                }
            }

            // Trailing indicator: the arrow drawable when chat is enabled, the info icon when it
            // is not. SpaceBetween on the outer row pins it to the far end.
            Image(
                painter = painterResource(
                    id = if (state.chatEnabled) {
                        R.drawable.ic_arrow_back_gray_24dp
                    } else {
                        R.drawable.ic_support_info
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
            )
        }

        VionaDivider()
    }
}

@Composable
fun SupportMessageScreen(
    modifier: Modifier = Modifier,
    uiState: SupportMessageUiState,
    onBackButtonClick: () -> Unit,
    onChatClick: () -> Unit,
    onCallClick: () -> Unit
) {
    // Remembered so the collapse progress survives recomposition; the same instance must reach the
    // scaffold, the shadow modifier and the app bar, or they would drift apart.
    val scaffoldState: CollapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()

    BalyTheme {
        Surface(
            modifier = modifier
                .fillMaxSize()
                .background(AppTheme.extraColors.gray02)
                .clickable(enabled = false, onClick = {})
        ) {
            // ExitUntilCollapsed shrinks the toolbar to its collapsed height before the body
            // content itself starts to scroll.
            CollapsingToolbarScaffold(
                modifier = Modifier.background(MaterialTheme.colors.background),
                state = scaffoldState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState),
                toolbar = {
                    CollapsingAppbar(
                        title = stringResource(id = R.string.support),
                        state = scaffoldState,
                        navigationIconClick = onBackButtonClick,
                        textColor = AppTheme.extraColors.blueDeepDark,
                        iconColor = Color.White
                    )
                }
            ) {
                SupportMessageBody(uiState, onChatClick, onCallClick)
            }
        }
    }
}

/**
 * Each Preview annotation produces its own rendering: one with the Arabic locale, for
 * right-to-left layout and strings, and one in night mode.
 */
@Preview(locale = "ar")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SupportMessageScreenPreview() {
    BalyTheme {
        SupportMessageScreen(
            uiState = SupportMessageUiState(),
            onBackButtonClick = { },
            onCallClick = {},
            onChatClick = {}
        )
    }
}

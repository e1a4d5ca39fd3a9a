/*
 * Builds the edit-personal-info screen in Compose: a collapsing toolbar scaffold whose toolbar
 * shows a titled app bar with a back action, and whose body holds a single tappable phone-number
 * row. Both click handlers come from the caller and are only forwarded, so the screen keeps no
 * state of its own beyond the remembered toolbar state. Two previews render the full screen and
 * the row alone under an Arabic locale.
 */
@file:JvmName("EditPersonalInfoScreens")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.profile.R.drawable
import cab.snapp.driver.profile.R.string
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun EditPersonalInfoScreen(
    onBackButtonClick: () -> Unit,
    onEditPhoneNumberClicks: () -> Unit,
) {
    // The scaffold, the toolbar shadow modifier and the app bar all share this one remembered
    // state, so they react to the same collapse progress.
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    // With ExitUntilCollapsed, scrolling the body first shrinks the toolbar to its collapsed
    // height before the content itself scrolls.
    CollapsingToolbarScaffold(state = toolbarState,
        modifier = Modifier,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbarModifier = Modifier.collapsingToolbarShadow(toolbarState),
        toolbar = {
            CollapsingAppbar(
                title = stringResource(id = string.edit_user_information_edit_personal_info),
                state = toolbarState,
                navigationIconClick = onBackButtonClick
            )
        },
        body = {
            EditPhoneNumberItem(onEditPhoneNumberClicks)
        }
    )
}

@Composable
fun EditPhoneNumberItem(
    onEditPhoneNumberClicks: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top) {
        // Because clickable is applied before padding, the whole padded row receives the tap, not
        // just its inner content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onEditPhoneNumberClicks)
                .padding(
                    horizontal = dimensionResource(id = dimen.margin_standard),
                    vertical = dimensionResource(id = dimen.margin_large)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = string.edit_user_information_edit_personal_info_edit_phone_number),
                modifier = Modifier.padding(
                    start = dimensionResource(id = dimen.margin_xsmall)
                ),
                style = MaterialTheme.typography.h3
            )
            // The weighted spacer takes all leftover width, which pushes the chevron to the far
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = drawable.ic_chevron_left_24dp),
                tint = AppTheme.extraColors.gray05,
                contentDescription = stringResource(id = string.chevron_left)
            )
        }
        // The divider is inset by the same standard horizontal margin as the row above, so their
        // edges line up.
        VionaDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = dimen.margin_standard)), false, false)
    }
}

/**
 * The Arabic locale lets the string resources and the right-to-left layout be checked.
 */
@Preview(locale = "ar")
@Composable
fun EditPersonalInfoScreenPreview() {
    BalyTheme {
        EditPersonalInfoScreen({}, {})
    }
}

@Composable
@Preview(locale = "ar", showBackground = true)
fun EditPersonalInfoBodyPreview() {
    BalyTheme {
        EditPhoneNumberItem(onEditPhoneNumberClicks = {})
    }
}

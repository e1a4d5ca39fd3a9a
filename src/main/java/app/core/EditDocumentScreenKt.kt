/*
 * Draws the edit-document screen: a collapsing toolbar scaffold with a titled app bar and back
 * action, over a body holding one clickable row for completing documents. EditDocumentScreen
 * passes the caller's scaffold state to the scaffold, the app bar and the toolbar shadow. It hands
 * the click callback, the waiting flag and the enabled flag straight down to EditDocumentInfo.
 * That row shows the title, an optional waiting badge and a chevron, followed by a divider.
 */
@file:JvmName("EditDocumentScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.profile.R as ProfileR
import me.onebone.toolbar.ScrollStrategy

@Composable
fun EditDocumentScreen(scaffoldState: ToolbarOffsetState, showWaitingText: Boolean, enabled: Boolean, onBackPressed: () -> Unit, onClickCompleteDocument: () -> Unit) {

    // One scaffoldState drives the collapse, the app bar and its shadow modifier, so all three
    // stay in step as the content scrolls.
    CollapsingToolbarScaffold(modifier = Modifier,
                              state = scaffoldState,
                              scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                              toolbar = {
                                  CollapsingAppbar(stringResource(id = ProfileR.string.edit_user_information_edit_document_info), scaffoldState, onBackPressed)
                              },
                              toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState)) {
        EditDocumentInfo(onClickCompleteDocument, showWaitingText, enabled)
    }

}

/**
 * This preview renders under the ar locale, and its theme block has no content inside it.
 */
@Preview(locale = "ar")
@Composable
fun EditDocumentScreenPreview() {
    BalyTheme {

    }
}

/**
 * When enabled is false, the row still draws but ignores clicks; showWaitingText only adds or
 * removes the badge.
 */
@Composable
fun EditDocumentInfo(onClickCompleteDocument: () -> Unit, showWaitingText: Boolean, enabled: Boolean) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White), verticalArrangement = Arrangement.Top) {
           Row(modifier = Modifier
                   .fillMaxWidth()
                   .clickable(enabled = enabled,
                              onClick = onClickCompleteDocument)
                   .padding(horizontal = dimensionResource(id = R.dimen.margin_standard),
                            vertical = dimensionResource(id = R.dimen.margin_large)),
               verticalAlignment = Alignment.CenterVertically) {

                Text(text = stringResource(ProfileR.string.edit_user_information_edit_document_info),
                     modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_xsmall)),
                     style = MaterialTheme.typography.h3)
                // Modifier order shapes the badge: outer padding, then a clip to the 6 dp rounded
                // shape, then a gray fill, then inner padding. This keeps the fill inside the
                // margin, with xsmall space around the text.
                if (showWaitingText)
                    Text(text = stringResource(ProfileR.string.car_info_wait_to_confirm),
                         style = MaterialTheme.typography.caption,
                         modifier = Modifier
                                 .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                                 .clip(roundedCornerShape)
                                 .background(AppTheme.extraColors.gray01)
                                 .padding(dimensionResource(id = R.dimen.margin_xsmall)))
                // The weighted spacer takes all leftover width, which pushes the chevron to the
                // row's end whatever the text lengths are.
                Spacer(modifier = Modifier.weight(1f))
                Icon(painter = painterResource(id = ProfileR.drawable.ic_chevron_left_24dp),
                     contentDescription = stringResource(id = ProfileR.string.chevron_left),
                     tint = AppTheme.extraColors.gray05)
            }
            // The divider is inset by the same standard horizontal margin as the row content above
            // it.
            VionaDivider(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_standard)), false)


    }
}

/**
 * Declared at file level, so every recomposition reuses this one shape instance.
 */
private val roundedCornerShape = RoundedCornerShape(6.dp)

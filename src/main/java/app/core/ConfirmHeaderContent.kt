/*
 * Draws a header row inside a ConstraintLayout. A fixed language label sits at the start and an
 * arrow icon at the end, centred on the label. The selected option's title sits just before the
 * arrow, on the label's baseline. The class is itself the composable content lambda. Each call
 * resets the scope and builds fresh references. If the scope's helper hash differs afterwards, it
 * calls onLayoutChanged so the caller can lay the row out again.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cab.snapp.driver.common.R
import cab.snapp.driver.settings.R as SettingsR

internal class ConfirmHeaderContent(
    private val layoutScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val content: LanguageOption
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        with(layoutScope) {
            // The helper hash is saved before reset and compared at the end. This shows whether
            // building the constraints below changed the scope's helpers.
            val _update = helpersHashCode
            reset()
            // The three references are created fresh on each call. The label ("title") anchors the
            // other two, so it must stay tied to the parent.
            val (title, back, title2) = createRefs()
            Text(
                text = stringResource(SettingsR.string.language),
                modifier = Modifier
                    .constrainAs(title) {
                        // Linking top and bottom to the parent centres the label vertically.
                        // Linking start pins it to the leading edge.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .padding(
                        PaddingValues(
                            horizontal = dimensionResource(id = R.dimen.padding_standard),
                            vertical = dimensionResource(id = R.dimen.padding_large)
                        )
                    ),
                style = MaterialTheme.typography.h3.copy(
                    color = AppTheme.extraColors.gray08,
                    fontSize = dimensionResource(id = R.dimen.headline_3_max_text_size)
                        .value.sp
                )
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(back) {
                        end.linkTo(parent.end)
                        // Padding comes after constrainAs, so the label's padded box is what gets
                        // constrained. The icon is therefore centred against the label including
                        // its vertical padding.
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                    }
                    .width(dimensionResource(id = R.dimen.icon_size_xsmall))
                    .height(dimensionResource(id = R.dimen.icon_size_xsmall)),
                tint = AppTheme.extraColors.inverse
            )
            Text(
                text = stringResource(content.titleRes),
                modifier = Modifier
                    .constrainAs(title2) {
                        // Aligning baselines keeps both texts on one line of type. The end is tied
                        // to the arrow's start, so the option title grows leftward from the icon.
                        baseline.linkTo(title.baseline)
                        end.linkTo(back.start)
                    }
                    .padding(
                        PaddingValues(
                            horizontal = dimensionResource(id = R.dimen.padding_standard),
                            vertical = dimensionResource(id = R.dimen.padding_large)
                        )
                    ),
                style = MaterialTheme.typography.h3.copy(
                    color = AppTheme.extraColors.gray08,
                    fontSize = dimensionResource(id = R.dimen.headline_3_max_text_size)
                        .value.sp
                )
            )
            // The callback fires only when the hash moved. A composition that leaves the helpers
            // unchanged sends no notice.
            if (_update != helpersHashCode) onLayoutChanged()
        }
    }
}

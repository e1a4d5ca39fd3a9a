/*
 * Renders multiline text as a vertical list of rows, each led by a small round dot. BulletList
 * splits its content into lines and hands each one to Bullet, which picks the dot colour from the
 * disabled flag and draws the line's text through LinkifyText. The two previews show the same list
 * enabled and disabled inside BalyTheme.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.common.R
import cab.snapp.driver.incentive.R as IncentiveR

@Composable
fun BulletList(
    modifier: Modifier = Modifier,
    content: String,
    disabled: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Empty content draws no rows. Otherwise every line becomes a row, blank ones included, so
        // "a\n\nb" yields three rows with an empty middle one, and a trailing newline adds an
        // empty last row.
        if (content.isNotEmpty()) {
            content.split("\n")
                .forEach {
                    Bullet(text = it, disabled)
                }
        }
    }
}

@Composable
fun Bullet(text: String, disabled: Boolean) {
    Row(
        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.margin_small)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the dot reacts to disabled; the text style below uses gray07 either way.
        val color =
            if (disabled) colorResource(id = IncentiveR.color.incentive_bullet_disabled) else MaterialTheme.colors.primary

        // The box is clipped to a circle before the fill, so the background is drawn as a round
        // dot rather than a square.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = IncentiveR.dimen.incentive_items_bullet_size))
                .clip(CircleShape)
                .background(color)
        )

        Spacer(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_small)))

        LinkifyText(
            text = text, color = MaterialTheme.colors.primary, style =
            MaterialTheme.typography.body1.copy(
                color = AppTheme.extraColors.gray07,
                fontSize = getTextSp(dimensionResource(id = R.dimen.body_1_max_text_size))
            )
        )
    }
}

@Preview(showBackground = true, locale = "ar")
@Composable
fun BulletListPreview() {
    BalyTheme {
        BulletList(content = "بنزین\nروغنکار\nیخچال\nونک")
    }
}

@Preview(showBackground = true, locale = "ar")
@Composable
fun BulletListDisabledPreview() {
    BalyTheme {
        BulletList(content = "بنزین\nروغنکار\nیخچال\nونک", disabled = true)
    }
}

/*
 * Renders one notification-center message in Compose as a vertical card. The card has a header of
 * tag chips, an important-message chip and an unread bullet, then the title, a two-line
 * description, a date/time line with a clickable arrow, and a divider. MessageItem replaces a
 * driver-name placeholder in the item's title and description, writing the result back into the
 * passed item before drawing it. RowMessage feeds the driver name from the screen's
 * MessageListState into MessageItem, and PreviewMessage renders a sample item.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem

/**
 * Builds the card top to bottom in one Column. Only the arrow icon reports clicks, by passing the
 * same item it received to onMessageItemClick.
 */
@Composable
fun MessageItem(
    messageItem: NotificationCenterItem,
    driverName: String,
    onMessageItemClick: (NotificationCenterItem) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {

        // SpaceBetween with the weighted inner row keeps the unread bullet pinned to the end edge,
        // however many chips precede it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the chip row all width left over after the bullet, so many tags are
            // squeezed in this row rather than pushing the bullet off.
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (messageItem.tags.isNotEmpty()) {
                    // Each tag becomes one chip. The first padding lies outside the gray
                    // background and spaces chips apart. The padding after background lies inside
                    // it, between the rounded gray fill and the text.
                    messageItem.tags.forEach { tagItem ->
                        Text(
                            text = tagItem,
                            modifier = Modifier
                                .padding(dimensionResource(R.dimen.margin_small))
                                .background(
                                    color = AppTheme.extraColors.gray03,
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .padding(
                                    horizontal = dimensionResource(R.dimen.margin_small),
                                    vertical = dimensionResource(R.dimen.margin_xsmall)
                                ),
                            color = AppTheme.extraColors.gray07,
                            style = MaterialTheme.typography.caption.copy(
                                fontSize = dimensionResource(R.dimen.caption_min_text_size).value.sp
                            )
                        )
                    }
                }

                // The important-message chip uses the same padding and shape as the tag chips, but
                // has an error-colored fill and white text so it stands out. It follows after all
                // tag chips.
                if (messageItem.highPriority) {
                    Text(
                        text = stringResource(id = cab.snapp.driver.messages.R.string.important_message),
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.margin_small))
                            .background(
                                color = AppTheme.extraColors.error,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(
                                horizontal = dimensionResource(R.dimen.margin_small),
                                vertical = dimensionResource(R.dimen.margin_xsmall)
                            ),
                        color = Color.White,
                        style = MaterialTheme.typography.caption.copy(
                            fontSize = dimensionResource(R.dimen.caption_min_text_size).value.sp
                        )
                    )
                }
            }

            // isRead is an integer flag here; only the value 0 shows the bullet, and any other
            // value hides it.
            if (messageItem.isRead == 0) {
                Text(
                    text = stringResource(id = cab.snapp.driver.messages.R.string.bullet),
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen.margin_standard)),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.h2
                )
            }
        }

        // The driver-name placeholder may appear in either spelling
        messageItem.title = when {
            // Only the first matching spelling is replaced, because when stops at its first true
            // branch. A title such as "Hi {$driver_name}" with driverName "Ali" becomes "Hi Ali".
            // If both spellings are present, only the {$driver_name} form is substituted.
            messageItem.title?.contains("{\$driver_name}") == true -> {
                messageItem.title?.replace("{\$driver_name}", driverName.toString())
            }
            messageItem.title?.contains("{driver_name\$}") == true -> {
                messageItem.title?.replace("{driver_name\$}", driverName.toString())
            }
            else -> {
                // A null title or one without either placeholder is written back unchanged. After
                // a substitution the placeholder is gone, so later recompositions land here too.
                messageItem.title
            }
        }

        // orEmpty() turns a null title into an empty line. ContentOrRtl takes the direction from
        // the text itself and falls back to right-to-left when the content does not decide it.
        Text(
            text = messageItem.title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_medium),
                    end = dimensionResource(R.dimen.margin_standard),
                    bottom = dimensionResource(R.dimen.margin_medium)
                ),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.h2.copy(
                textDirection = TextDirection.ContentOrRtl
            )
        )

        // Same placeholder rule as the title, applied to the description and stored back on the
        // item.
        messageItem.description = when {
            messageItem.description?.contains("{\$driver_name}") == true -> {
                messageItem.description?.replace("{\$driver_name}", driverName.toString())
            }
            messageItem.description?.contains("{driver_name\$}") == true -> {
                messageItem.description?.replace("{driver_name\$}", driverName.toString())
            }
            else -> {
                messageItem.description
            }
        }

        // The description is cut to two lines with an ellipsis. Font size and line height reuse
        // dimension resources by taking their numeric value as sp, so a 12dp dimen becomes 12.sp.
        Text(
            text = messageItem.description.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    end = dimensionResource(R.dimen.margin_standard)
                ),
            color = AppTheme.extraColors.inverse,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.caption.copy(
                fontSize = dimensionResource(R.dimen.caption_min_text_size).value.sp,
                lineHeight = dimensionResource(R.dimen.caption_line_height).value.sp,
                textDirection = TextDirection.ContentOrRtl
            ),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The date text is the formatted Jalali date, three spaces, then the Jalali time, and
            // the whole string goes through convertToArabicNumber. With a null date both parts are
            // empty and only the three spaces remain.
            Text(
                text = convertToArabicNumber(
                    ("${messageItem.date?.let { DateFormatter.getDateStringValue(it, it.getJalaliDateCalendarTool(), false) }.orEmpty()}") +
                        "   ${messageItem.date?.let { it.getJalaliTime() }.orEmpty()}"
                ),
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_standard)
                ),
                color = AppTheme.extraColors.inverse,
                style = MaterialTheme.typography.h4
            )
            // contentDescription is empty. clickable is applied after height, so the touch area
            // covers the padded, resized icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.margin_small),
                        end = dimensionResource(id = R.dimen.margin_standard)
                    )
                    .height(dimensionResource(id = R.dimen.button_min_size)).clickable {
                        // The click hands back the item object, which by now carries the
                        // substituted title and description.
                        onMessageItemClick(messageItem)
                    },
                tint = AppTheme.extraColors.gray06
            )
        }

        // Padding comes before background, so the 24dp gap stays uncolored and only the 1dp line
        // below it is filled gray.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .background(color = AppTheme.extraColors.gray03)
                .fillMaxWidth()
                .height(1.dp)
        )
    }
}

/**
 * Preview under the "ar" locale with a sample item, two tags and a fixed driver name. The trailing
 * lambda ignores clicks.
 */
@Preview(locale = "ar")
@Composable
fun PreviewMessage() {
    MessageItem(
        NotificationCenterItem(
            2,
            "title",
            "desc",
            "https://sample.example",
            "",
            true,
            listOf("Tag1", "Tag2"),
            "2022-12-12",
            0
        ),
        "Sample Driver"
    ) {

    }
}

/**
 * Adapter that reads driverName from the screen state. Reading uiState.value here makes this call
 * recompose when the state changes.
 */
@Composable
fun RowMessage(
    messageItem: NotificationCenterItem,
    uiState: State<MessageListState>,
    onMessageItemClick: (NotificationCenterItem) -> Unit
) {
    // A null driver name becomes an empty string, so any placeholder in the title or description
    // is replaced with nothing rather than left in the text.
    MessageItem(
        messageItem,
        uiState.value.driverName.orEmpty(),
        onMessageItemClick
    )
}

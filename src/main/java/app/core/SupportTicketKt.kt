/*
 * Draws one support ticket as a rounded, shadowed card, and a tap anywhere on its face passes the
 * same item back to onClosedTicketItemClick. Inside, a ConstraintLayout anchors everything to the
 * arrow icon: a status badge level with it at the start, the subcategory title below it, the
 * ticket text below that, and the update date and time at the bottom end. The status and seen
 * fields choose which badge appears, and whether a marker card is laid over the outer Box. The
 * title, text, date and time go through ArabicNumberConverter, and the date is built from
 * updatedAt with a Jalali calendar.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.support.R
import cab.snapp.driver.common.R as CommonR

@Composable
fun ClosedSupportTicket(onClosedTicketItemClick: (SupportTicketItem) -> Unit, item: SupportTicketItem) {
    // A Box is used so that the unread marker declared after the Surface is drawn over it, aligned
    // to the top-start corner.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(AppTheme.extraColors.background)
    ) {
        // The margin_medium padding sits outside the Surface, so that margin gets the outer
        // background and does not respond to taps.
        Surface(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_medium))
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = CommonR.dimen.radius_medium)),
            shadowElevation = dimensionResource(id = CommonR.dimen.card_elevation_xsmall),
        ) {
            // Because clickable is on the inner Card, only the card area inside the Surface's
            // padding triggers the callback, and each tap passes the item this composable was
            // given.
            Card(
                modifier = Modifier.clickable {
                    onClosedTicketItemClick(item)
                },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.border_medium)),
                backgroundColor = AppTheme.components.card.backgroundColor,
                elevation = CommonR.dimen.card_elevation_xsmall.dimen
            )
            {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.padding_standard),
                            vertical = dimensionResource(id = R.dimen.padding_medium)
                        )
                ) {
                    // Both badge references are always created, even when neither badge is
                    // composed; an unused reference adds no content.
                    val (arrow, answeredBadge, subtitle, pendingBadge, text, date, time) = createRefs()
                    // The arrow is pinned to the parent's top and end, so it sits top-right in
                    // left-to-right layouts and top-left when the layout direction is mirrored.
                    Image(
                        modifier = Modifier
                            .constrainAs(arrow) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                            }
                            .padding(dimensionResource(id = R.dimen.padding_small)),
                        painter = painterResource(id = CommonR.drawable.ic_arrow),
                        contentDescription = stringResource(id = R.string.arrow_ticket)
                    )

                    // The answered badge needs status 1 and seen 0; an answered ticket with any
                    // other seen value shows no badge. For example, status 1 with seen 1 shows
                    // nothing here and no unread marker either.
                    if (item.status == 1 && item.seen == 0)
                        // Both badges use the same constraints, which is workable only because
                        // their conditions never both hold.
                        Text(
                            modifier = Modifier
                                .constrainAs(answeredBadge) {
                                    start.linkTo(parent.start)
                                    top.linkTo(arrow.top)
                                }
                                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.radius_xsmall)))
                                .background(
                                    color = AppTheme.extraColors.greenish
                                )
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = R.dimen.padding_2xsmall.dimen
                                ),
                            text = R.string.ticketing_answered_badge.value,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption,
                            color = Color.White,
                        )

                    // Status 0 shows the pending badge whatever seen is; a status other than 0 or
                    // 1 shows no badge at all.
                    if (item.status == 0)
                        Text(
                            modifier = Modifier
                                .constrainAs(pendingBadge) {
                                    start.linkTo(parent.start)
                                    top.linkTo(arrow.top)
                                }
                                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.radius_xsmall)))
                                .background(
                                    color = AppTheme.extraColors.gray01
                                )
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                                    vertical = R.dimen.padding_2xsmall.dimen
                                ),
                            text = R.string.ticketing_pending_badge.value,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption,
                            color = AppTheme.extraColors.gray07
                        )

                    // The subtitle hangs from the arrow's bottom rather than from a badge, so its
                    // position is the same whether or not a badge is shown.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.margin_medium),
                                top = dimensionResource(id = R.dimen.margin_small),

                                )
                            .constrainAs(subtitle) {
                                // The !! cannot throw here because isNullOrBlank has already ruled
                                // out null; a blank title such as spaces falls back to the support
                                // string.
                                start.linkTo(parent.start)
                                top.linkTo(arrow.bottom)
                            },
                        text = if (!item.subCategoryTitle.isNullOrBlank())
                            ArabicNumberConverter.convertToArabicNumber(item.subCategoryTitle!!)
                        else
                            R.string.support.value,
                        maxLines = 1,
                        fontSize = CommonR.dimen.body_1_max_text_size.dimen.getTextSp(),
                        color = AppTheme.extraColors.gray07,
                        style = MaterialTheme.typography.body1,
                    )

                    // The ticket text is aligned to the subtitle's start and then offset by
                    // another margin_medium of start padding, so it is indented further than the
                    // subtitle.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.margin_medium),
                                top = dimensionResource(id = R.dimen.margin_medium)
                            )
                            .constrainAs(text) {
                                // maxLines = 1 limits the ticket text to a single line, so long
                                // text does not push the date row down.
                                start.linkTo(subtitle.start)
                                top.linkTo(subtitle.bottom)
                            },
                        text = if (item.text == null) "" else ArabicNumberConverter.convertToArabicNumber(
                            item.text ?: ""
                        ),
                        maxLines = 1,
                        fontSize = CommonR.dimen.caption_max_text_size.dimen.getTextSp(),
                        color = AppTheme.extraColors.gray06,
                        style = MaterialTheme.typography.caption,
                    )

                    // The date text is always laid out (empty without an update time) so the time can anchor to it
                    val dateText = item.updatedAt?.let { unixTime ->
                        DateFormatter.getDateStringValue(
                            unixTime = unixTime,
                            calendar = unixTime.getJalaliDateCalendarTool(),
                            isShortFormat = false
                        )
                    }
                    // The date and the time next to it both come from updatedAt.
                    Text(
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.margin_medium),
                            )
                            .constrainAs(date) {
                                // The date is tied to the parent's end and the text's bottom, so
                                // it makes the last row even when updatedAt is null and the string
                                // is empty.
                                end.linkTo(parent.end)
                                top.linkTo(text.bottom)
                            },
                        text = dateText?.let { ArabicNumberConverter.convertToArabicNumber(it) } ?: "",
                        color = AppTheme.extraColors.gray06,
                        fontSize = CommonR.dimen.caption_max_text_size.dimen.getTextSp(),
                        style = MaterialTheme.typography.caption,
                    )

                    // The time shares its top padding with the date, and its top and bottom are
                    // tied to the date's, which centers it vertically on the date row just before
                    // the date's start edge.
                    Text(
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.margin_medium),
                                end = dimensionResource(id = R.dimen.margin_small)
                            )
                            .constrainAs(time) {
                                // end_small padding on the time leaves a gap between it and the
                                // date; without the date's constraint the time would have no
                                // horizontal anchor.
                                top.linkTo(date.top)
                                bottom.linkTo(date.bottom)
                                // When updatedAt is null, the time string passed to the converter
                                // is empty, and both it and the date take up only their padding.
                                end.linkTo(date.start)
                            },
                        text = ArabicNumberConverter.convertToArabicNumber(
                            item.updatedAt?.getJalaliTime()
                                ?: ""
                        ),
                        color = AppTheme.extraColors.gray06,
                        fontSize = CommonR.dimen.caption_max_text_size.dimen.getTextSp(),
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }

        // Unread marker for answered tickets that have not been seen yet
        if (item.status == 1 && item.seen == 0) {
            // This marker is drawn only for an answered and unseen ticket, matching the answered
            // badge's condition. It is an empty, transparent, fixed-size card placed at the Box's
            // top-start with margin_medium start and margin_small top, so it overlaps the corner
            // of the Surface; its elevation comes from ticketing_unread_badge_elevation rather
            // than the card's own elevation.
            Card(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_medium),
                        top = dimensionResource(id = R.dimen.margin_small)
                    )
                    .background(Color.Transparent)
                    .align(Alignment.TopStart)
                    .size(dimensionResource(id = CommonR.dimen.badge_drawable_size)),
                backgroundColor = Color.Transparent,
                elevation = dimensionResource(id = R.dimen.ticketing_unread_badge_elevation),
            ) {}
        }
    }
}

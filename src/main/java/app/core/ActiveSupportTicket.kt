/*
 * Draws one support ticket as a tappable card whose badges, title, text, date and time are placed
 * with a ConstraintLayout. A state computed from the ticket's status and seen flag decides which
 * badges appear. A tap on the card's content passes the whole item to the callback. An unread dot
 * sits in the enclosing Box next to the card, over its top start corner, and animates in and out
 * as that state changes.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

@Composable
fun SupportTicket(onActiveTicketItemClicked: (SupportTicketItem) -> Unit, item: SupportTicketItem) {
    // Keyed on status and seen only: the mapper reruns when either of them changes, and a change
    // to any other field keeps the cached state.
    val ticketState = remember(item.status, item.seen) {
        SupportTicketStateMapper.INSTANCE.getSupportTicketState(item.status, item.seen)
    }
    // The Box lets the unread badge, declared after the card, draw on top of it; wrapContentSize
    // sizes the Box to the card.
    Box(modifier = Modifier.wrapContentSize()) {
        // The margin_medium padding spaces the card from its neighbours; the same margin offsets
        // the unread badge below, so the badge lines up with the card's start edge.
        Card(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.margin_medium))
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.border_medium)),
            backgroundColor = AppTheme.components.card.backgroundColor,
            elevation = dimensionResource(cab.snapp.driver.common.R.dimen.card_elevation_xsmall)
        ) {
            // clickable comes before padding, so the padded area is inside the touch target too.
            ConstraintLayout(
                modifier = Modifier
                    .clickable { onActiveTicketItemClicked.invoke(item) }
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_standard),
                        vertical = dimensionResource(R.dimen.padding_medium)
                    )
            ) {
                // All seven references are created on every pass, including the badge ones whose
                // Text may be skipped below.
                val (arrow, answeredBadge, title, pendingBadge, text, date, time) = createRefs()
                Image(
                    painter = painterResource(cab.snapp.driver.common.R.drawable.ic_arrow),
                    contentDescription = stringResource(R.string.arrow_ticket),
                    modifier = Modifier
                        .constrainAs(arrow) {
                            // The arrow is pinned to the top end; the badges align with its top
                            // and the title hangs from its bottom, so the first row is measured
                            // from it.
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(
                            start = dimensionResource(R.dimen.padding_small),
                            top = dimensionResource(R.dimen.padding_small),
                            bottom = dimensionResource(R.dimen.padding_small)
                        )
                )
                // Shown when the mapped state says so; the badge sits at the start edge, level
                // with the arrow's top.
                if (ticketState.showAnsweredBadge) {
                    Text(
                        text = stringResource(R.string.ticketing_answered_badge),
                        modifier = Modifier
                            .constrainAs(answeredBadge) {
                                start.linkTo(parent.start)
                                top.linkTo(arrow.top)
                            }
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_xsmall)))
                            .background(AppTheme.extraColors.greenish)
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_medium),
                                vertical = dimensionResource(R.dimen.padding_2xsmall)
                            ),
                        maxLines = 1,
                        style = MaterialTheme.typography.caption.copy(
                            color = Color.White,
                            fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.caption_min_text_size))
                        )
                    )
                }
                // Same anchors as the answered badge, so either badge takes the same slot at the
                // start of the first row; only the colours and text differ.
                if (ticketState.showWaitingBadge) {
                    Text(
                        text = stringResource(R.string.ticketing_pending_badge),
                        modifier = Modifier
                            .constrainAs(pendingBadge) {
                                start.linkTo(parent.start)
                                top.linkTo(arrow.top)
                            }
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_xsmall)))
                            .background(AppTheme.extraColors.gray01)
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_medium),
                                vertical = dimensionResource(R.dimen.padding_2xsmall)
                            ),
                        maxLines = 1,
                        style = MaterialTheme.typography.caption.copy(
                            color = AppTheme.extraColors.gray07,
                            fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.caption_min_text_size))
                        )
                    )
                }
                // A null or blank subCategoryTitle falls back to the support string: for example "
                // " fails takeIf, the chain yields null and the elvis picks the resource.
                // Non-blank titles pass through convertToArabicNumber.
                Text(
                    text = item.subCategoryTitle?.takeIf { !it.isBlank() }?.let { convertToArabicNumber(it) }
                        ?: stringResource(R.string.support),
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.margin_small))
                        .constrainAs(title) {
                            start.linkTo(parent.start)
                            // Hangs below the arrow, not below the badges, so its position does
                            // not depend on which badge is drawn.
                            top.linkTo(arrow.bottom)
                        },
                    maxLines = 1,
                    style = MaterialTheme.typography.body1.copy(
                        color = AppTheme.extraColors.gray07,
                        fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.body_1_max_text_size))
                    )
                )
                // Unlike the title, only null falls back here, to an empty string; a blank text is
                // shown as it is.
                Text(
                    text = item.text?.let { convertToArabicNumber(it) } ?: "",
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.margin_medium))
                        .constrainAs(text) {
                            // Aligned to the title's start, so both lines share one start edge.
                            start.linkTo(title.start)
                            top.linkTo(title.bottom)
                        },
                    maxLines = 1,
                    style = MaterialTheme.typography.caption.copy(
                        color = AppTheme.extraColors.gray06,
                        fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.caption_max_text_size))
                    )
                )
                // Copied to a local so the null check can smart-cast it to non-null for
                // getDateStringValue.
                val updatedAt = item.updatedAt
                val dateValue = if (updatedAt != null) {
                    DateFormatter.getDateStringValue(
                        updatedAt,
                        item.updatedAt?.let { it.getJalaliDateCalendarTool() },
                        false
                    )
                } else {
                    // Without updatedAt, both the date and the time below render as empty strings.
                    null
                }
                Text(
                    text = dateValue?.let { convertToArabicNumber(it) } ?: "",
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.margin_medium))
                        .constrainAs(date) {
                            // The date closes the card at the end side, below the text line.
                            end.linkTo(parent.end)
                            top.linkTo(text.bottom)
                        },
                    style = MaterialTheme.typography.caption.copy(
                        color = AppTheme.extraColors.gray06,
                        fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.caption_max_text_size))
                    )
                )
                // The time runs through the same kind of null chain as the date, giving an empty
                // string when updatedAt is null.
                Text(
                    text = item.updatedAt?.let { it.getJalaliTime() }?.let { convertToArabicNumber(it) } ?: "",
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.margin_medium),
                            end = dimensionResource(R.dimen.margin_small)
                        )
                        .constrainAs(time) {
                            // Linking both top and bottom to the date centres the time vertically
                            // on it. Linking its end to the date's start puts it just before the
                            // date, with the small end margin between them.
                            top.linkTo(date.top)
                            bottom.linkTo(date.bottom)
                            end.linkTo(date.start)
                        },
                    style = MaterialTheme.typography.caption.copy(
                        color = AppTheme.extraColors.gray06,
                        fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.caption_max_text_size))
                    )
                )
            }
        }
        // Only showUnreadBadge drives this; AnimatedVisibility animates the badge in and out
        // instead of removing it at once.
        AnimatedVisibility(visible = ticketState.showUnreadBadge) {
            // Unread badge drawn over the top start corner of the card
            Card(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.margin_medium),
                        top = dimensionResource(R.dimen.margin_small)
                    )
                    .background(Color.Transparent)
                    .align(Alignment.TopStart)
                    .size(dimensionResource(cab.snapp.driver.common.R.dimen.badge_drawable_size)),
                backgroundColor = Color.Transparent,
                elevation = dimensionResource(R.dimen.ticketing_unread_badge_elevation)
            ) {
                // The card and its background are transparent, so what shows is this red circle
                // filling the badge size.
                Box(modifier = Modifier.fillMaxSize().background(Color.Red, CircleShape))
            }
        }
    }
}

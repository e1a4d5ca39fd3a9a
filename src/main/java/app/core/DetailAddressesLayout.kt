/*
 * Lays out an offer card's address column in one ConstraintLayout. The column holds an optional
 * label, then origin, destination and second-destination rows, then a car box link.
 * OfferAddressWidget builds each row from an icon, a title and an address text, and vertical
 * dashed lines join the icons when expanded. The stops list, together with whether origin and stop
 * are non-null and showCarbox, decides which rows appear; each row's constraints fall back to
 * whichever rows above it exist, so the column stacks without gaps. Clicks leave through three
 * optional callbacks: onOriginClick for address texts, onMapClick with the row's AddressTypes, and
 * onStopClick for the car box link.
 */
@file:JvmName("DetailAddressesLayout")

package app.core

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cab.snapp.driver.common.R
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress

/**
 * Displays the addresses in offer card
 * @param origin the main source of the offer
 * @param destination the final destination of the offer
 * @param stop the second destination of the offer
 * @param isLoading selects the default theme for the destination addresses
 * @param isEnabled selects the intercity theme for the destination addresses when not loading
 * @param stops address types which are visible
 * @param isExpanded shows the dashed lines between the address icons
 * @param onOriginClick called when an address text is clicked
 * @param onMapClick called with the type of the clicked address
 * @param onStopClick car box link clicked
 * */
@Composable
@JvmName("DetailAddressesComponent__qYdFT0")
fun DetailAddressesComponent(
    modifier: Modifier = Modifier,
    origin: FormattedAddress? = null,
    destination: FormattedAddress,
    stop: FormattedAddress? = null,
    isLoading: Boolean = false,
    isEnabled: Boolean = false,
    stops: List<AddressTypes> = AddressTypes.values().toList(),
    isExpanded: Boolean = true,
    onOriginClick: (() -> Unit)? = null,
    onMapClick: ((AddressTypes) -> Unit)? = null,
    subtitleColor: Color = colorResource(R.color.gray07),
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    showCarbox: Boolean = false,
    onStopClick: (() -> Unit)? = null,
    showLabel: Boolean = false,
    isAddressRevealed: Boolean? = false
) {
    // Used only as the inset margins of the destination and second-destination background boxes.
    val offerCardMargin = dimensionResource(R.dimen.offer_address_card_margin)
    // Horizontal gap between icon and title and between title and address text, and the car box
    // link's end margin.
    val originDestinationPadding = dimensionResource(R.dimen.margin_medium)
    // Serves as the top spacer's height and as the vertical gap placed above a row's address text
    // when another row sits above it.
    val carBoxPadding = dimensionResource(R.dimen.margin_large)

    ConstraintLayout(modifier = modifier) {
        // All sixteen refs are created on every composition, whatever is shown, so each branch
        // below can name any row's ref in its constraints.
        val (
            labelRef, originIconRef, destinationIconRef, secondDestinationIconRef,
            firstDashRef, secondDashRef, originTitleRef, destinationTitleRef,
            secondDestinationTitleRef, destinationBackgroundRef, secondDestinationBackgroundRef, originAddressRef,
            destinationAddressRef, topSpacerRef, bottomSpacerRef, secondDestinationAddressRef
        ) = createRefs()
        // The car box refs need a second createRefs call because the destructuring above already
        // uses all sixteen components it offers.
        val (carBoxIconRef, carBoxTitleRef, carBoxSubtitleRef) = createRefs()
        // One remembered source is shared by every address text's onOriginClick handler; with a
        // null indication those taps show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Every address text is clickable when a click callback is given
        val addressModifier = Modifier.conditionalModifier(
            onOriginClick != null,
            {
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onOriginClick?.invoke() })
            })
        // Top spacer: rows whose preceding rows are absent tie their address text to its bottom,
        // so the column starts one carBoxPadding below the label.
        Spacer(
            modifier = Modifier
                .height(carBoxPadding)
                .constrainAs(topSpacerRef) {
                    top.linkTo(labelRef.bottom)
                }
        )

        // The label row is emitted only when showLabel is set; otherwise labelRef has no
        // composable of its own.
        if (showLabel) {
            Row(modifier = Modifier.constrainAs(labelRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }, horizontalArrangement = Arrangement.End) {
                // A weight with fill false lets the text shrink inside the Row without being
                // forced to take the whole width.
                Text(
                    text = stringResource(id = R.string.label_address_word),
                    modifier = Modifier
                        .weight(1f, false)
                        .padding(1.dp),
                    style = MaterialTheme.typography.body1
                )
            }
        }

        // The origin row needs both Source in stops and a non-null origin; with either missing,
        // later rows skip the origin refs.
        if (stops.contains(AddressTypes.Source)) {

            if (origin != null) {
                val bgOrigin = painterResource(id = R.drawable.bg_origin)
                val title = stringResource(id = R.string.ride_origin)
                val addressText = origin.getAddressText()
                // The icon centres on the title and the title centres on the address text, so the
                // address text's position drives the whole row.
                val iconModifier = Modifier.constrainAs(originIconRef) {
                    linkTo(top = originTitleRef.top, bottom = originTitleRef.bottom)
                    start.linkTo(parent.start)
                }
                val titleModifier = Modifier
                    .constrainAs(originTitleRef) {
                        linkTo(top = originAddressRef.top, bottom = originAddressRef.bottom)
                        start.linkTo(originIconRef.end, margin = originDestinationPadding)
                    }
                    .clickableAddress(onMapClick, AddressTypes.Source)
                OfferAddressWidget(
                    modifierIcon = iconModifier,
                    modifierTitle = titleModifier,
                    modifierAddress = addressModifier
                        .constrainAs(originAddressRef) {
                            top.linkTo(topSpacerRef.bottom)
                            // When the destination row is shown, the origin text starts after the
                            // destination title, so both address texts share one start edge; bias
                            // 0 keeps the text at that start.
                            linkTo(
                                start = if (stops.contains(AddressTypes.Destination)) destinationTitleRef.end else originTitleRef.end,
                                end = parent.end,
                                startMargin = originDestinationPadding,
                                bias = 0f
                            )
                            // Wrap content that may not grow past the space between the start link
                            // and the parent end, so long addresses wrap or clip there.
                            width = Dimension.preferredWrapContent
                        }
                        .padding(start = dimensionResource(R.dimen.padding_2xsmall))
                        .clickableAddress(onMapClick, AddressTypes.Source),
                    iconPainter = bgOrigin,
                    titleText = title,
                    addressText = addressText,
                    addressColor = subtitleColor,
                    maxLines = titleMaxLines,
                    overflow = overflow
                )
            }
        }

        // The first dash is drawn only when expanded, and it stretches between its top and bottom
        // anchors.
        if (isExpanded) {
            DashLineVertical(Modifier.constrainAs(firstDashRef) {
                // Centred under the first icon that exists, falling back from origin to
                // destination to second destination.
                if (stops.contains(AddressTypes.Source)) {
                    centerHorizontallyTo(originIconRef)
                } else if (stops.contains(AddressTypes.Destination)) {
                    centerHorizontallyTo(destinationIconRef)
                } else {
                    centerHorizontallyTo(secondDestinationIconRef)
                }
                // Example: with Source and Destination in stops, the dash runs from the origin
                // icon's bottom to the destination icon's top; with neither, it starts at the
                // parent top.
                linkTo(
                    top = if (stops.contains(AddressTypes.Source)) originIconRef.bottom else parent.top,
                    bottom = if (stops.contains(AddressTypes.Destination)) destinationIconRef.top
                    else if (stops.contains(AddressTypes.SecondDestination)) secondDestinationIconRef.bottom
                    else if (showCarbox) carBoxIconRef.bottom else parent.bottom
                )
                height = Dimension.fillToConstraints
            })
        }

        // No null check here because destination is a required, non-null parameter.
        if (stops.contains(AddressTypes.Destination)) {

            val title = stringResource(id = R.string.ride_destination)
            // Only when isAddressRevealed is exactly false does the real address show; true or
            // null both show the string resource instead.
            val destinationText = if (isAddressRevealed == false)
                destination.getAddressText()
            else
                stringResource(id = R.string.accept_to_show_address)
            val endIcon = painterResource(id = R.drawable.bg_destination1)
            val iconModifier = Modifier.constrainAs(destinationIconRef) {
                linkTo(top = destinationTitleRef.top, bottom = destinationTitleRef.bottom)
                start.linkTo(parent.start)
            }
            val titleModifier = Modifier
                .constrainAs(destinationTitleRef) {
                    linkTo(top = destinationAddressRef.top, bottom = destinationAddressRef.bottom)
                    start.linkTo(destinationIconRef.end, margin = originDestinationPadding)
                }
                .clickableAddress(onMapClick, AddressTypes.Destination)
            // Builds on addressModifier, so a destination text tap fires onOriginClick, and then
            // onMapClick with Destination when that callback is given.
            val subtitleModifier = addressModifier
                .constrainAs(destinationAddressRef) {
                    linkTo(
                        start = destinationTitleRef.end,
                        end = parent.end,
                        startMargin = originDestinationPadding,
                        bias = 0f
                    )
                    // Under the origin text with a carBoxPadding gap when Source is in stops, else
                    // directly under the top spacer with no gap.
                    top.linkTo(
                        (if (stops.contains(AddressTypes.Source)) originAddressRef else topSpacerRef).bottom,
                        margin = if (stops.contains(AddressTypes.Source)) carBoxPadding else 0.dp
                    )
                    width = Dimension.preferredWrapContent
                }
                .padding(start = dimensionResource(R.dimen.padding_2xsmall))
                .clickableAddress(onMapClick, AddressTypes.Destination)
            // The background box spans from the icon's start to the title's end and from the
            // icon's top to its bottom, shrunk inward by offerCardMargin on each side.
            val backgroundModifier = Modifier.constrainAs(destinationBackgroundRef) {
                linkTo(
                    start = destinationIconRef.start,
                    end = destinationTitleRef.end,
                    startMargin = offerCardMargin,
                    endMargin = offerCardMargin
                )
                linkTo(
                    top = destinationIconRef.top,
                    bottom = destinationIconRef.bottom,
                    topMargin = offerCardMargin,
                    bottomMargin = offerCardMargin
                )
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            // Example: with stop null, isLoading false and isEnabled true, getAddressTheme gives
            // the intercity style; any non-null stop makes this row transparent instead.
            OfferAddressWidget(
                modifierIcon = iconModifier,
                modifierTitle = titleModifier,
                modifierAddress = subtitleModifier,
                containerModifier = backgroundModifier,
                iconPainter = endIcon,
                titleText = title,
                addressText = destinationText,
                offerStyle = if (stop != null) OfferStyle.TransparentOfferStyle else getAddressTheme(
                    isLoading,
                    isEnabled
                ),
                addressColor = subtitleColor,
                maxLines = subtitleMaxLines,
                overflow = overflow
            )
        }

        // Inside this branch both Destination and SecondDestination are in stops, so the dash
        // always runs from the destination icon's bottom to the second-destination icon's top.
        if (isExpanded && stop != null && (stops.contains(AddressTypes.SecondDestination) && stops.contains(AddressTypes.Destination))) {
            DashLineVertical(Modifier.constrainAs(secondDashRef) {
                // Centres on the destination icon when Source is in stops, else on the
                // second-destination icon.
                if (stops.contains(AddressTypes.Source)) {
                    centerHorizontallyTo(destinationIconRef)
                } else {
                    centerHorizontallyTo(secondDestinationIconRef)
                }
                linkTo(
                    top = if (stops.contains(AddressTypes.Destination)) destinationIconRef.bottom else parent.top,
                    bottom = if (stops.contains(AddressTypes.SecondDestination)) secondDestinationIconRef.top else parent.bottom
                )
                height = Dimension.fillToConstraints
            })
        }

        // The second-destination row needs both a non-null stop and SecondDestination in stops.
        if (stop != null) {
            if (stops.contains(AddressTypes.SecondDestination)) {
                val stopIcon = painterResource(id = R.drawable.bg_destination2)
                val title = stringResource(id = R.string.ride_destination)
                // Unlike the destination row, this row's style always comes from getAddressTheme,
                // whether or not a stop exists.
                val addressTheme = getAddressTheme(isLoading, isEnabled)
                val addressText = stop.getAddressText()
                val iconModifier = Modifier.constrainAs(secondDestinationIconRef) {
                    linkTo(top = secondDestinationTitleRef.top, bottom = secondDestinationTitleRef.bottom)
                    start.linkTo(parent.start)
                }
                val titleModifier = Modifier
                    .constrainAs(secondDestinationTitleRef) {
                        linkTo(top = secondDestinationAddressRef.top, bottom = secondDestinationAddressRef.bottom)
                        start.linkTo(secondDestinationIconRef.end, margin = originDestinationPadding)
                    }
                    .clickableAddress(onMapClick, AddressTypes.SecondDestination)
                val backgroundModifier = Modifier.constrainAs(secondDestinationBackgroundRef) {
                    linkTo(
                        start = secondDestinationIconRef.start,
                        end = secondDestinationTitleRef.end,
                        startMargin = offerCardMargin,
                        endMargin = offerCardMargin
                    )
                    linkTo(
                        top = secondDestinationIconRef.top,
                        bottom = secondDestinationIconRef.bottom,
                        topMargin = offerCardMargin,
                        bottomMargin = offerCardMargin
                    )
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                // The address text also carries addressModifier, so onOriginClick fires here too.
                OfferAddressWidget(
                    modifierIcon = iconModifier,
                    modifierTitle = titleModifier,
                    modifierAddress = addressModifier
                        .constrainAs(secondDestinationAddressRef) {
                            width = Dimension.preferredWrapContent
                            linkTo(
                                start = secondDestinationTitleRef.end,
                                end = parent.end,
                                startMargin = originDestinationPadding,
                                bias = 0f
                            )
                            // The top link falls back through destination, then origin, then the
                            // top spacer. The bottom ties to the car box link when shown, else to
                            // the bottom spacer. The top margin is zero only when the text ties to
                            // the top spacer, else it is carBoxPadding.
                            linkTo(
                                top = if (stops.contains(AddressTypes.Destination)) destinationAddressRef.bottom
                                else if (stops.contains(AddressTypes.Source)) originAddressRef.bottom
                                else topSpacerRef.bottom,
                                bottom = (if (showCarbox) carBoxSubtitleRef else bottomSpacerRef).top,
                                topMargin = if (!stops.contains(AddressTypes.Destination) && !stops.contains(AddressTypes.Source))
                                    0.dp else carBoxPadding
                            )
                            width = Dimension.preferredWrapContent
                        }
                        .padding(start = dimensionResource(R.dimen.padding_2xsmall))
                        .clickableAddress(onMapClick, AddressTypes.SecondDestination),
                    containerModifier = backgroundModifier,
                    iconPainter = stopIcon,
                    titleText = title,
                    addressText = addressText,
                    offerStyle = addressTheme,
                    addressColor = subtitleColor,
                    maxLines = subtitleMaxLines,
                    overflow = overflow
                )
            }
        }

        // The car box row adds a link whose tap goes to onStopClick, not to the address callbacks.
        if (showCarbox) {
            val carBoxIcon = painterResource(id = R.drawable.box)
            val title = stringResource(id = R.string.carDelivery)
            val subtitle = stringResource(id = R.string.carbox_link)
            val iconModifier = Modifier.constrainAs(carBoxIconRef) {
                linkTo(top = carBoxTitleRef.top, bottom = carBoxTitleRef.bottom)
                start.linkTo(parent.start)
            }
            val titleModifier = Modifier.constrainAs(carBoxTitleRef) {
                linkTo(top = carBoxSubtitleRef.top, bottom = carBoxSubtitleRef.bottom)
                start.linkTo(carBoxIconRef.end, margin = originDestinationPadding)
            }
            // A separate interaction source gives this link an unbounded ripple, while address
            // texts show none.
            val carBoxInteractionSource = remember { MutableInteractionSource() }
            val subtitleModifier = Modifier
                .constrainAs(carBoxSubtitleRef) {
                    // Pinned to the parent end with TextAlign.End below, so the link text hugs the
                    // trailing edge.
                    end.linkTo(parent.end, margin = originDestinationPadding)
                    // Example: with stops holding only Source, the link sits directly under the
                    // origin text with a zero margin; the carBoxPadding gap applies only when
                    // Destination is in stops.
                    top.linkTo(
                        if (stops.contains(AddressTypes.Destination)) destinationAddressRef.bottom
                        else if (stops.contains(AddressTypes.Source)) originAddressRef.bottom
                        else topSpacerRef.bottom,
                        margin = if (stops.contains(AddressTypes.Destination)) carBoxPadding else 0.dp
                    )
                    // Tying the bottom to the bottom spacer closes the vertical chain above it.
                    bottom.linkTo(bottomSpacerRef.top)
                }
                .clickable(
                    interactionSource = carBoxInteractionSource,
                    indication = ripple(bounded = false),
                    onClick = {
                        onStopClick?.invoke()
                    })
            OfferAddressWidget(
                modifierIcon = iconModifier,
                modifierTitle = titleModifier,
                modifierAddress = subtitleModifier,
                iconPainter = carBoxIcon,
                titleText = title,
                addressText = subtitle,
                addressColor = colorResource(R.color.cornflowerBlue),
                maxLines = subtitleMaxLines,
                overflow = overflow,
                addressTextAlign = TextAlign.End,
            )
        }
        // The bottom spacer closes the column and, pinned to the parent bottom, sets the layout's
        // lower edge.
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)).constrainAs(bottomSpacerRef) {
                // Falls back from the car box link, to the second destination when a stop is
                // shown, to the destination, then to the origin text.
                top.linkTo(
                    if (showCarbox) carBoxSubtitleRef.bottom
                    else if (stops.contains(AddressTypes.SecondDestination) && stop != null) secondDestinationAddressRef.bottom
                    else if (stops.contains(AddressTypes.Destination)) destinationAddressRef.bottom
                    else originAddressRef.bottom
                )
                bottom.linkTo(parent.bottom)
            }
        )
    }

}

/**
 * Appends a modifier only when needed: on a true predicate it applies ifTrueModifier to a fresh
 * Modifier and chains it onto the receiver with then, keeping the receiver's own elements first.
 * On false it does the same with ifFalseModifier if given, else it returns the receiver unchanged.
 * Both lambdas are composable, so they may read composition state such as remembered values.
 */
@Composable
fun Modifier.conditionalModifier(
    predicate: Boolean,
    ifTrueModifier: @Composable (Modifier.() -> Modifier),
    ifFalseModifier: (@Composable (Modifier.() -> Modifier))? = null
): Modifier {
    return if (predicate) then(ifTrueModifier(Modifier)) else if (ifFalseModifier != null) then(
        ifFalseModifier(Modifier)
    ) else this
}

/**
 * Makes an address title or text report its AddressTypes through onAddressClick, with no ripple.
 * When the callback is null the receiver is returned unchanged, so the element is not clickable.
 * The default interaction source is remembered at each call site, so each row element gets its
 * own.
 */
@Composable
private fun Modifier.clickableAddress(
    onAddressClick: ((AddressTypes) -> Unit)?,
    addressType: AddressTypes,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
): Modifier {
    return conditionalModifier(
        onAddressClick != null,
        {
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onAddressClick?.invoke(addressType) })
        })
}

/**
 * Helper functions for the address texts and themes.
 * */

fun FormattedAddress.getAddressText(): String {
    // Prefers offerFormattedAddress, then formattedAddress, and falls back to a single space, so
    // the Text always gets a non-null value.
    return offerFormattedAddress ?: formattedAddress ?: " "
}

/**
 * Picks a row style from the two flags, and loading takes precedence: with isLoading and isEnabled
 * both true the result is the default style, not the intercity one. With both flags false the row
 * is transparent.
 */
fun getAddressTheme(isLoading: Boolean, isEnabled: Boolean): OfferStyle {
    return if (isLoading) {
        OfferStyle.DefaultOfferStyle
    } else if (isEnabled) {
        OfferStyle.IntercityOfferStyle
    } else {
        OfferStyle.TransparentOfferStyle
    }
}

/**
 * Preview in an Arabic locale on a light background, for checking right-to-left layout.
 */
@Preview(locale = "ar", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun DetailAddressPreview() {
    // The three sample addresses are identical and use zero coordinates, so only text layout is
    // exercised.
    val origin = FormattedAddress(0.0, 0.0, "ونک، میدان ونک، ملاصدرا، تقاطع مسیر ویژه تاکسی\u200cهای خطی، پایانه تاکسی ونک")
    val destination = FormattedAddress(0.0, 0.0, "ونک، میدان ونک، ملاصدرا، تقاطع مسیر ویژه تاکسی\u200cهای خطی، پایانه تاکسی ونک")
    val stop = FormattedAddress(0.0, 0.0, "ونک، میدان ونک، ملاصدرا، تقاطع مسیر ویژه تاکسی\u200cهای خطی، پایانه تاکسی ونک")
    // stops defaults to every AddressTypes value and stop is non-null, so all rows, both dashes
    // and the car box link show. The destination row is transparent because a stop exists, while
    // isEnabled gives the second destination the intercity style.
    DetailAddressesComponent(
        origin = origin,
        destination = destination,
        stop = stop,
        isEnabled = true,
        onOriginClick = {
        },
        showCarbox = true,
    )
}

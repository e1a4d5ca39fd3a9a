/*
 * Renders a vertical, optionally scrollable column of addresses in a ConstraintLayout and joins
 * their icons with dashed lines. The pagination picks which addresses are shown and whether
 * open-ended lines lead off the first or last icon to hint at more entries. Each shown address
 * gets its own group of constraint references. The address items and the dash lines both use that
 * same list of groups, so their counts and order must match.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
fun MultiDestinationComponent(
    modifier: Modifier = Modifier,
    addresses: List<AddressType>,
    pagination: AddressPagination = AddressPaginationDefaults.Default,
    onAddressClick: (AddressType, Int) -> Unit,
    color: Color = UikitTheme.uikitColors.gray07,
    maxWidth: Int = Int.MAX_VALUE,
    maxHeight: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    addressTexts: AddressTexts,
    orientation: Orientation = Orientation.Horizontal,
    scrollable: Boolean = true,
) {
    // Recomputed only when the address list or the pagination changes, not on every recomposition.
    val shownAddresses = remember(addresses, pagination) { pagination.getShowAddress(addresses) }
    // Shadows the parameter, so the scroll modifier is added only when scrollable is true.
    val modifier = if (scrollable) modifier.verticalScroll(rememberScrollState()) else modifier
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Keyed on shownAddresses, so there is always exactly one group (icon, two texts, dot
        // line) for each index used in the loop below.
        val constraintRefs = remember(shownAddresses, pagination) { List(shownAddresses.size) { createConstraintsInstance() } }
        // Keyed on the refs, so the lines are rebuilt whenever new refs are created.
        val dashLineConstraintsList = remember(constraintRefs) {
            initializeDashLineConstraintsList(constraintRefs, pagination)
        }
        shownAddresses.forEachIndexed { index, address ->
            AddressConstraintComponent(
                items = constraintRefs,
                index = index,
                onAddressClick = onAddressClick,
                addressType = address,
                color = color,
                maxWidth = maxWidth,
                maxHeight = maxHeight,
                overflow = overflow,
                addressTexts = addressTexts,
                orientation = orientation
            )
        }
        dashLineConstraintsList.forEach {
            DashLineComponent(it)
        }
    }
}

@Preview
@Composable
private fun MultiDestPreview() {
    VionaTheme(darkTheme = false) {
        MultiDestinationComponent(
            addresses = emptyList(),
            onAddressClick = { _, _ -> },
            addressTexts = AddressTexts(origin = "", destination = ""),
        )
    }
}

private fun ConstraintLayoutScope.initializeDashLineConstraintsList(
    constraintRefs: List<ConstraintRefs>,
    pagination: AddressPagination
): List<DashLineConstraintsLayout> {
    // windowed(2, 1, false) yields each adjacent pair; for example, 3 refs give pairs (0,1) and
    // (1,2), so two lines run from one icon's bottom to the next icon's top. A single ref gives no
    // lines.
    val dashLines = constraintRefs.windowed(2, 1, false).map {
        DashLineConstraintsLayout(createRef(), it[0].icon, it[0].icon.bottom to it[1].icon.top)
    }
    val dashLineConstraintsList = dashLines.toMutableList()
    // The leading line has a null start and ends at the first icon's top, showing earlier entries.
    if (pagination.hasBefore) {
        dashLineConstraintsList.add(
            DashLineConstraintsLayout(createRef(), constraintRefs.first().icon, null to constraintRefs.first().icon.top)
        )
    }
    // The trailing line starts at the last icon's bottom and has a null end, showing later
    // entries.
    if (pagination.hasNext) {
        dashLineConstraintsList.add(
            DashLineConstraintsLayout(createRef(), constraintRefs.last().icon, constraintRefs.last().icon.bottom to null)
        )
    }
    return dashLineConstraintsList
}

/**
 * Destructures four fresh refs from the scope and bundles them in a fixed order.
 */
internal fun ConstraintLayoutScope.createConstraintsInstance(): ConstraintRefs {
    val (icon, text1, text2, dotLine) = createRefs()
    return ConstraintRefs(icon, text1, text2, dotLine)
}

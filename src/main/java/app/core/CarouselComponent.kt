/*
 * Renders a list as a horizontally paged carousel on a pager with Int.MAX_VALUE pages, mapping
 * each virtual page back to an item by floor modulo so paging can run on in both directions. A
 * launched effect scrolls the shared PagerState to the start index and then stores the item count,
 * which is the divisor of that mapping; until then the divisor is zero and indices are only
 * clamped. Each page is shifted sideways in proportion to its distance from the scroll position.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import cab.snapp.driver.ride.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.absoluteValue

@OptIn(ExperimentalPagerApi::class)
@Composable
fun <T> CarouselComponent(
    modifier: Modifier = Modifier,
    items: List<T>,
    startIndex: Int,
    looping: Boolean,
    state: PagerState,
    componentFunction: @Composable (item: T, position: Int) -> Unit,
) {
    // Holds the modulo divisor; zero until the effect below has scrolled, so pages composed
    // earlier fall back to clamped indices.
    val carouselLooping = remember { mutableStateOf(0) }
    val offset = dimensionResource(id = R.dimen.carousel_page_offset)

    // Reruns whenever startIndex, looping or items change; with no items or no pages it leaves the
    // divisor untouched.
    LaunchedEffect(startIndex, looping, items) {
        if (state.pageCount != 0 && items.isNotEmpty()) {
            // The looping flag only picks an animated scroll over an instant jump.
            if (looping)
                state.animateScrollToPage(startIndex)
            else
                state.scrollToPage(startIndex)
            carouselLooping.value = items.size
        }
    }

    // Swiping is disabled for a single item, since every page would show the same one.
    HorizontalPager(
        modifier = modifier,
        count = Int.MAX_VALUE,
        state = state,
        userScrollEnabled = items.size > 1,
        verticalAlignment = Alignment.Bottom
    ) { page ->
        // Our page content
        Box(
            modifier = Modifier.graphicsLayer {
                // Absolute offset of this page from the current scroll position
                val pageOffset =
                    ((this@HorizontalPager.currentPage - page) + this@HorizontalPager.currentPageOffset).absoluteValue
            }
        ) {
            Box(
                modifier = Modifier
                    .offset {
                        // Calculate the offset for the current page from the
                        // scroll position
                        val pageOffset =
                            ((this@HorizontalPager.currentPage - page) + this@HorizontalPager.currentPageOffset)
                                .absoluteValue

                        // One full page away from the current position shifts the page by the
                        // whole carousel_page_offset dimension, half a page by half of it.
                        IntOffset(
                            x = (offset.toPx() * pageOffset).toInt(),
                            y = 0
                        )
                    }
                    .align(Alignment.BottomCenter)
            ) {
                // Map the virtual page to an item index; page 1073741823 maps to the first item
                var componentFunctionIndex = floorMod(page - 1073741823, carouselLooping.value)
                // While the divisor is zero, floorMod returns page - 1073741823 unchanged, so a
                // large value clamps to the last item and a negative one to the first.
                if (componentFunctionIndex >= items.size) {
                    componentFunctionIndex = items.lastIndex
                }
                if (componentFunctionIndex < 0) {
                    componentFunctionIndex = 0
                }
                // A null element, or any failed lookup, leaves the page empty.
                val item = try {
                    items.get(componentFunctionIndex)
                } catch (e: Exception) {
                    null
                }
                if (item != null)
                    componentFunction.invoke(item, componentFunctionIndex)
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
fun CarouselViewPreview() {
    // Flag set by the button; the effect resets it so the next click retriggers the scroll.
    val shouldUpdate = remember { mutableStateOf(false) }
    val pagerState: PagerState = rememberPagerState()

    // Advances the preview pager by one page per click.
    LaunchedEffect(shouldUpdate.value) {
        if (shouldUpdate.value) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
            shouldUpdate.value = false
        }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Button(
            onClick = {
                shouldUpdate.value = true
            },
            content = { Text(text = "Change Carousel Position") }
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .align(Alignment.BottomCenter)
        ) {
            // Non-looping, so the start index is reached without animation.
            CarouselComponent(
                items = listOf("hi", "how are you", "thanks"),
                startIndex = 0,
                looping = false,
                state = pagerState
            ) { item, position ->
                Text(text = "$position $item")
            }
        }
    }
}

// Floor modulo that returns x unchanged when y is zero
fun floorMod(x: Int, y: Int): Int {
    var result = x
    if (y != 0) {
        val quotient = x / y
        // Example: x = -7, y = 3 gives quotient -2; signs differ and -6 != -7, so it becomes -3
        // and the result is -7 + 9 = 2.
        result -= (if ((x xor y) < 0 && quotient * y != x) quotient - 1 else quotient) * y
    }
    return result
}
